/*
 * Stateless singleton function that maps a program instruction Value to the Int score its
 * validity() returns.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionSolanaProgramInstructionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.SolanaProgramInstruction.Value) -> Int {

    override fun invoke(it: PolicyCreateParams.Rule.Condition.SolanaProgramInstruction.Value): Int =
        it.validity()
}
