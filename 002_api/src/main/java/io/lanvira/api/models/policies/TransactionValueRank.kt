/*
 * Maps an EthereumTransaction Value to the Int returned by its validity(), so it can be passed
 * around as a plain function.
 */
package io.lanvira.api.models.policies

internal class TransactionValueRank :
    (PolicyUpdateParams.Rule.Condition.EthereumTransaction.Value) -> Int {

    override fun invoke(value: PolicyUpdateParams.Rule.Condition.EthereumTransaction.Value): Int =
        value.validity()
}
