/*
 * Visitor over transaction Value whose string and string-list cases do nothing, so both shapes
 * pass unchanged.
 */
package io.lanvira.api.models.policies

class TransactionValueValidator :
    PolicyUpdateParams.Rule.Condition.EthereumTransaction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitStrings(strings: List<String>) {}
}
