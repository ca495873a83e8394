/*
 * EthereumCalldata Value visitor that accepts both the single-string and the string-list form
 * without checking anything.
 */
package io.lanvira.api.models.policies

class PolicyCreateParamsRuleConditionEthereumCalldataValueValidateClosure1x1 internal constructor() :
    PolicyCreateParams.Rule.Condition.EthereumCalldata.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
