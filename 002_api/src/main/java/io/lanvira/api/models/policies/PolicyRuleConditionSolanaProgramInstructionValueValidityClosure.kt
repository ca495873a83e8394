package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

// Counts the values held by a variant; unknown variants score 0.
internal class PolicyRuleConditionSolanaProgramInstructionValueValidityClosure :
    Policy.Rule.Condition.SolanaProgramInstruction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * A list of three strings scores 3, and an empty list scores 0 like an unknown variant.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
