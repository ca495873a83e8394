/*
 * EthereumTransaction Value visitor whose string and string-list branches both return without
 * doing anything, so validation passes either form.
 */
package io.lanvira.api.models.policies

class PolicyCreateParamsRuleConditionEthereumTransactionValueValidateClosure1x1 internal constructor() :
    PolicyCreateParams.Rule.Condition.EthereumTransaction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
