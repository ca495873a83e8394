/*
 * Scores an EthereumTransaction Value by the form it holds.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyCreateParamsRuleConditionEthereumTransactionValueValidityClosure internal constructor() :
    PolicyCreateParams.Rule.Condition.EthereumTransaction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * A two-string list scores 2, one more than a single string.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
