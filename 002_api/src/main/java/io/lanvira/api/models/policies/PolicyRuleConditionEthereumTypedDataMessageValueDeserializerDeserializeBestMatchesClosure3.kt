/*
 * Stateless function object that scores a typed-data message value by returning its validity()
 * result.
 */
package io.lanvira.api.models.policies

internal object PolicyRuleConditionEthereumTypedDataMessageValueDeserializerDeserializeBestMatchesClosure3 :
    (Policy.Rule.Condition.EthereumTypedDataMessage.Value) -> Int {

    override fun invoke(it: Policy.Rule.Condition.EthereumTypedDataMessage.Value): Int =
        it.validity()
}
