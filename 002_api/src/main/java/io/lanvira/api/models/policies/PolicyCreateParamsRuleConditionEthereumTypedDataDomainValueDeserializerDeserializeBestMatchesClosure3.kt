/*
 * Function object giving an EthereumTypedDataDomain Value the Int produced by its validity()
 * method.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionEthereumTypedDataDomainValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.EthereumTypedDataDomain.Value) -> Int {
    override fun invoke(it: PolicyCreateParams.Rule.Condition.EthereumTypedDataDomain.Value) =
        it.validity()
}
