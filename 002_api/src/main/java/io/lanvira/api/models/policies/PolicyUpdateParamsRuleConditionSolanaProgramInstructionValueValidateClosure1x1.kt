/*
 * Visitor for a program-instruction Value whose one-string and string-list handlers both do
 * nothing, so neither form is checked.
 */
package io.lanvira.api.models.policies

class PolicyUpdateParamsRuleConditionSolanaProgramInstructionValueValidateClosure1x1 internal constructor() :
    PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
