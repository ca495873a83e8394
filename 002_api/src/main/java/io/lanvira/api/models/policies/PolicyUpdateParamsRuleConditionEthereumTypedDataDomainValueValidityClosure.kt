/*
 * Scores a domain Value by how much data it holds: a single string counts as 1, and a list of
 * strings counts as its length.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyUpdateParamsRuleConditionEthereumTypedDataDomainValueValidityClosure internal constructor() :
    PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain.Value.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitStrings(strings: List<String>) = strings.size

    /**
     * Unrecognized JSON scores 0, the same as an empty list, and below a list such as ["a","b"],
     * which scores 2.
     */
    override fun unknown(json: JsonValue?) = 0
}
