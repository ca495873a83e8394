/*
 * Scores a token-program instruction Value: 1 for a single string and the list size for a list of
 * strings.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyUpdateParamsRuleConditionSolanaTokenProgramInstructionValueValidityClosure internal constructor() :
    PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitStrings(strings: List<String>) = strings.size

    /**
     * JSON matching neither form scores 0, the same as an empty list, while a four-element list
     * scores 4.
     */
    override fun unknown(json: JsonValue?) = 0
}
