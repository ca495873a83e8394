/*
 * Scores a message Value: 1 for a single string and the list size for a list of strings, so larger
 * lists score higher.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyUpdateParamsRuleConditionEthereumTypedDataMessageValueValidityClosure internal constructor() :
    PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitStrings(strings: List<String>) = strings.size

    /**
     * JSON matching neither form scores 0, equal to an empty list; a three-element list
     * ["a","b","c"] would score 3.
     */
    override fun unknown(json: JsonValue?) = 0
}
