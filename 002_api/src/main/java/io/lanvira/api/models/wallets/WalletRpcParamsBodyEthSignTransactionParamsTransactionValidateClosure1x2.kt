/*
 * Wraps GasLimit.validate() as a (GasLimit) -> Unit function object, so it can be passed where a
 * function is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasLimit

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x2 : (GasLimit) -> Unit {

    override fun invoke(it: GasLimit) {
        it.validate()
    }
}
