/*
 * Validation visitor that accepts both single-string and string-list variants without checking
 * their contents.
 */
package io.lanvira.api.models.policies

internal class PolicyRuleConditionSolanaSystemProgramInstructionValueValidateClosure1x1 :
    Policy.Rule.Condition.SolanaSystemProgramInstruction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
