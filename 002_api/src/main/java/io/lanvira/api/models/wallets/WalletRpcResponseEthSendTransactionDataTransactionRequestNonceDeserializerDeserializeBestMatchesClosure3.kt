/*
 * Maps a Nonce to the integer its validity() returns, with no other work, as a function object.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestNonceDeserializerDeserializeBestMatchesClosure3 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Nonce) -> Int {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Nonce) = it.validity()
}
