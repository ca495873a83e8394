/*
 * Scores a program instruction Value by the number of strings it holds.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

internal class PolicyCreateParamsRuleConditionSolanaProgramInstructionValueValidityClosure :
    PolicyCreateParams.Rule.Condition.SolanaProgramInstruction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * An empty list scores 0, the same as unknown JSON.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
