/*
 * Maps a rule Condition to the Int that its validity() method returns.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionDeserializerDeserializeBestMatchesClosure8 :
    (PolicyCreateParams.Rule.Condition) -> Int {
    override fun invoke(it: PolicyCreateParams.Rule.Condition) = it.validity()
}
