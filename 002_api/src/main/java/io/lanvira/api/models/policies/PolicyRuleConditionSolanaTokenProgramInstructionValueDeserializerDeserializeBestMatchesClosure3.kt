/*
 * Stateless function object that scores a Solana token program instruction value by returning its
 * validity() result.
 */
package io.lanvira.api.models.policies

internal object PolicyRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (Policy.Rule.Condition.SolanaTokenProgramInstruction.Value) -> Int {

    override fun invoke(it: Policy.Rule.Condition.SolanaTokenProgramInstruction.Value): Int =
        it.validity()
}
