package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

// Counts the values held by a variant; unknown variants score 0.
internal class PolicyRuleConditionEthereumTypedDataMessageValueValidityClosure :
    Policy.Rule.Condition.EthereumTypedDataMessage.Value.Visitor<Int> {

    /**
     * A single string counts as one value, so it ties with a one-element list.
     */
    override fun visitString(string: String) = 1

    /**
     * An empty list scores 0, the same as an unknown variant.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
