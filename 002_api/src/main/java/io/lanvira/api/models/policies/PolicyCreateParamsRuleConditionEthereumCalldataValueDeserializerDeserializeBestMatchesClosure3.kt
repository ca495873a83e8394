/*
 * Function object mapping an EthereumCalldata Value to the Int score returned by its validity()
 * method.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleConditionEthereumCalldataValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyCreateParams.Rule.Condition.EthereumCalldata.Value) -> Int {
    override fun invoke(it: PolicyCreateParams.Rule.Condition.EthereumCalldata.Value) = it.validity()
}
