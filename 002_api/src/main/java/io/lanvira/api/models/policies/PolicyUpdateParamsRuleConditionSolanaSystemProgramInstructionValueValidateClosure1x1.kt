package io.lanvira.api.models.policies

/**
 * Visitor for a system-program instruction Value whose handlers for the one-string and string-list
 * forms are both empty, so either form is accepted.
 */
class PolicyUpdateParamsRuleConditionSolanaSystemProgramInstructionValueValidateClosure1x1 internal constructor() :
    PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
