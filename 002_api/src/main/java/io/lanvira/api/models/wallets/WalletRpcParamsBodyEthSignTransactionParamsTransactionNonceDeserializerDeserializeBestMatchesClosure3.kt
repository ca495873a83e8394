/*
 * Maps each Nonce to whatever integer its own validity() returns, as a (Nonce) -> Int function
 * object.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Nonce

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionNonceDeserializerDeserializeBestMatchesClosure3 : (Nonce) -> Int {

    override fun invoke(it: Nonce): Int = it.validity()
}
