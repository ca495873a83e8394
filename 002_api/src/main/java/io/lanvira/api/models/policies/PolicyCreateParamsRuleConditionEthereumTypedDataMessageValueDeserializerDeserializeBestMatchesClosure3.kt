/*
 * Stateless singleton function that maps a typed-data message Value to the Int score its
 * validity() returns.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionEthereumTypedDataMessageValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.EthereumTypedDataMessage.Value) -> Int {

    override fun invoke(it: PolicyCreateParams.Rule.Condition.EthereumTypedDataMessage.Value): Int =
        it.validity()
}
