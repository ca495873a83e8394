/*
 * Wraps Nonce.validate() as a (Nonce) -> Unit function object, passable wherever such a function
 * is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Nonce

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x6 : (Nonce) -> Unit {

    override fun invoke(it: Nonce) {
        it.validate()
    }
}
