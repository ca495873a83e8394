package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

// Scores a value by how many strings it holds; unknown JSON scores 0.
class TransactionValueValidity :
    PolicyUpdateParams.Rule.Condition.EthereumTransaction.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    /**
     * An empty list scores 0, the same as unknown JSON. A single string always scores 1.
     */
    override fun visitStrings(strings: List<String>) = strings.size

    override fun unknown(json: JsonValue?) = 0
}
