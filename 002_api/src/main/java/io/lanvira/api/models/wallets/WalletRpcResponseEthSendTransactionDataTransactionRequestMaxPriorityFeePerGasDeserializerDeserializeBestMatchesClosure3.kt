/*
 * Scores a MaxPriorityFeePerGas by returning its validity() result, wrapped as a plain function
 * object.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestMaxPriorityFeePerGasDeserializerDeserializeBestMatchesClosure3 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxPriorityFeePerGas) -> Int {

    /**
     * Adds nothing of its own: the score is whatever validity() returns.
     */
    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxPriorityFeePerGas) =
        it.validity()
}
