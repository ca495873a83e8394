package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

// Scores a value by how many strings it holds; unknown JSON scores 0.
class CalldataValueValidity :
    PolicyUpdateParams.Rule.Condition.EthereumCalldata.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * A list scores its size, so an empty list scores 0, like unknown JSON.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
