/*
 * Maps a token-program instruction Value to the integer from its validity(), giving a score by
 * which candidate Values can be ranked.
 */
package io.lanvira.api.models.policies

internal object PolicyUpdateParamsRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction.Value) -> Int {

    override fun invoke(
        it: PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction.Value
    ): Int = it.validity()
}
