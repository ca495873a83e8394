/*
 * Stateless singleton function that maps a system program instruction Value to the Int score its
 * validity() returns.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionSolanaSystemProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.SolanaSystemProgramInstruction.Value) -> Int {

    override fun invoke(it: PolicyCreateParams.Rule.Condition.SolanaSystemProgramInstruction.Value): Int =
        it.validity()
}
