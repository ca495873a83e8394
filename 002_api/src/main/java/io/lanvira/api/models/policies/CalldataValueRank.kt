/*
 * Maps a calldata Value to the Int its validity() returns, as a function object usable anywhere a
 * transform is expected.
 */
package io.lanvira.api.models.policies

internal class CalldataValueRank :
    (PolicyUpdateParams.Rule.Condition.EthereumCalldata.Value) -> Int {

    override fun invoke(value: PolicyUpdateParams.Rule.Condition.EthereumCalldata.Value): Int =
        value.validity()
}
