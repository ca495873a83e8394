/*
 * Scores a system-program instruction Value: 1 for a single string and the list size for a list of
 * strings.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyUpdateParamsRuleConditionSolanaSystemProgramInstructionValueValidityClosure internal constructor() :
    PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitStrings(strings: List<String>) = strings.size

    /**
     * Unrecognized JSON scores 0, equal to an empty list; a list such as ["x","y"] scores 2 and a
     * lone string scores 1.
     */
    override fun unknown(json: JsonValue?) = 0
}
