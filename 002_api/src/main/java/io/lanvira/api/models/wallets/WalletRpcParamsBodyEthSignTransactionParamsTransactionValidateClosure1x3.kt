/*
 * Wraps GasPrice.validate() as a (GasPrice) -> Unit function object, so it can be passed where a
 * function is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasPrice

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x3 : (GasPrice) -> Unit {

    override fun invoke(it: GasPrice) {
        it.validate()
    }
}
