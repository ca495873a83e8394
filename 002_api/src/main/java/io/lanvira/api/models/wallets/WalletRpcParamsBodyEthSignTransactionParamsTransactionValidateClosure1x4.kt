/*
 * Wraps MaxFeePerGas.validate() as a (MaxFeePerGas) -> Unit function object, passable wherever
 * such a function is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxFeePerGas

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x4 : (MaxFeePerGas) -> Unit {

    override fun invoke(it: MaxFeePerGas) {
        it.validate()
    }
}
