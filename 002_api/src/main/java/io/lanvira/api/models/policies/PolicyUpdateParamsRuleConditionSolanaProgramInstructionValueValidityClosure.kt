/*
 * Scores a program-instruction Value: 1 for a single string and the list size for a list of
 * strings, so larger lists score higher.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyUpdateParamsRuleConditionSolanaProgramInstructionValueValidityClosure internal constructor() :
    PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitStrings(strings: List<String>) = strings.size

    /**
     * JSON of no known form scores 0, which ties with an empty list and sits below a single
     * string's 1.
     */
    override fun unknown(json: JsonValue?) = 0
}
