/*
 * Wraps MaxPriorityFeePerGas.validate() as a (MaxPriorityFeePerGas) -> Unit function object,
 * passable wherever such a function is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxPriorityFeePerGas

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x5 : (MaxPriorityFeePerGas) -> Unit {

    override fun invoke(it: MaxPriorityFeePerGas) {
        it.validate()
    }
}
