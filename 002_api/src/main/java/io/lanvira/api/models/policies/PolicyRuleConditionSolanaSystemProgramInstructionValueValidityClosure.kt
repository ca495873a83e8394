package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

// Counts the values held by a variant; unknown variants score 0.
internal class PolicyRuleConditionSolanaSystemProgramInstructionValueValidityClosure :
    Policy.Rule.Condition.SolanaSystemProgramInstruction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * An empty list scores 0, the same as an unknown variant, so it never beats a single string.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
