/*
 * Visitor over calldata Value whose string and string-list cases do nothing, so both shapes pass
 * unchanged.
 */
package io.lanvira.api.models.policies

class CalldataValueValidator :
    PolicyUpdateParams.Rule.Condition.EthereumCalldata.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
