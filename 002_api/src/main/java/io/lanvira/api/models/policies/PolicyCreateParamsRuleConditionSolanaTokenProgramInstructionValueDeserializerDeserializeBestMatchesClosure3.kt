/*
 * Stateless singleton function that maps a token program instruction Value to the Int score its
 * validity() returns.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.SolanaTokenProgramInstruction.Value) -> Int {

    override fun invoke(it: PolicyCreateParams.Rule.Condition.SolanaTokenProgramInstruction.Value): Int =
        it.validity()
}
