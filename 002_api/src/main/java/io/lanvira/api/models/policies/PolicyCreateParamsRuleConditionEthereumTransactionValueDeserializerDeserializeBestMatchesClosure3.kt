/*
 * Function object turning an EthereumTransaction Value into the Int returned by its validity()
 * call.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionEthereumTransactionValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.EthereumTransaction.Value) -> Int {
    override fun invoke(it: PolicyCreateParams.Rule.Condition.EthereumTransaction.Value) =
        it.validity()
}
