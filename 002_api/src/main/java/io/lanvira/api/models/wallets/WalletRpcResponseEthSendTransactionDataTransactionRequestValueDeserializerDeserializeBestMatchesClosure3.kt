/*
 * Maps a Value to the integer its validity() returns, with no other work, as a function object.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValueDeserializerDeserializeBestMatchesClosure3 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Value) -> Int {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Value) = it.validity()
}
