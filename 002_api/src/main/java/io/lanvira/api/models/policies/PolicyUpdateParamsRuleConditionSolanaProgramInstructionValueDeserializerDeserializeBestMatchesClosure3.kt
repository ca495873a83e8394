/*
 * Maps a program-instruction Value to the integer from its validity(), so candidate Values can be
 * compared by that score.
 */
package io.lanvira.api.models.policies

internal object PolicyUpdateParamsRuleConditionSolanaProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction.Value) -> Int {

    override fun invoke(it: PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction.Value): Int =
        it.validity()
}
