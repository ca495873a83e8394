/*
 * Visitor for a message Value whose handlers for both the one-string and string-list forms are
 * empty, so either form is accepted unchanged.
 */
package io.lanvira.api.models.policies

class PolicyUpdateParamsRuleConditionEthereumTypedDataMessageValueValidateClosure1x1 internal constructor() :
    PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
