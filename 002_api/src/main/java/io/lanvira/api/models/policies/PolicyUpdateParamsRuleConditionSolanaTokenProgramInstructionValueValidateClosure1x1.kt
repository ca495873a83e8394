package io.lanvira.api.models.policies

/**
 * Visitor for a token-program instruction Value whose one-string and string-list handlers both do
 * nothing, so neither form is checked further.
 */
class PolicyUpdateParamsRuleConditionSolanaTokenProgramInstructionValueValidateClosure1x1 internal constructor() :
    PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
