/*
 * Maps a domain Value to the integer returned by its validity(), so candidate Values can be ranked
 * by that score.
 */
package io.lanvira.api.models.policies

internal object PolicyUpdateParamsRuleConditionEthereumTypedDataDomainValueDeserializerDeserializeBestMatchesClosure3 :
    (PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain.Value) -> Int {

    override fun invoke(it: PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain.Value): Int =
        it.validity()
}
