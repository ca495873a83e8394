/*
 * Visitor whose single-string and string-list handlers both do nothing, so a domain Value of
 * either form passes without further checks.
 */
package io.lanvira.api.models.policies

class PolicyUpdateParamsRuleConditionEthereumTypedDataDomainValueValidateClosure1x1 internal constructor() :
    PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
