/*
 * Maps a typed-data message Value to the integer from its validity(), giving a score by which
 * candidate Values can be compared.
 */
package io.lanvira.api.models.policies

internal object PolicyUpdateParamsRuleConditionEthereumTypedDataMessageValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage.Value) -> Int {

    override fun invoke(it: PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage.Value): Int =
        it.validity()
}
