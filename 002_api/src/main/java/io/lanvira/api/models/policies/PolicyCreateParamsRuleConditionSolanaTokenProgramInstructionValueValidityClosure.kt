/*
 * Scores a token program instruction Value by the number of strings it holds.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

internal class PolicyCreateParamsRuleConditionSolanaTokenProgramInstructionValueValidityClosure :
    PolicyCreateParams.Rule.Condition.SolanaTokenProgramInstruction.Value
        .Visitor<Int> {

    override fun visitString(string: String) = 1

    // Three strings score 3, while an empty list scores 0, like unknown JSON.
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
