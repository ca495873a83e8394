/*
 * Maps a system-program instruction Value to the integer from its validity(), giving a score by
 * which candidate Values can be ranked.
 */
package io.lanvira.api.models.policies

internal object PolicyUpdateParamsRuleConditionSolanaSystemProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction.Value) -> Int {

    override fun invoke(
        it: PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction.Value
    ): Int = it.validity()
}
