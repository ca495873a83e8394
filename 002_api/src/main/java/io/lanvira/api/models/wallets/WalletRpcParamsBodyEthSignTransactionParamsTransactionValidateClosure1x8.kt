/*
 * Wraps Value.validate() as a (Value) -> Unit function object, passable wherever such a function
 * is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Value

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x8 : (Value) -> Unit {

    override fun invoke(it: Value) {
        it.validate()
    }
}
