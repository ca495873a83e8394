/*
 * Scores an EthereumCalldata Value by the form it holds.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyCreateParamsRuleConditionEthereumCalldataValueValidityClosure internal constructor() :
    PolicyCreateParams.Rule.Condition.EthereumCalldata.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * Three strings score 3; an empty list scores 0, the same as an unknown value.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
