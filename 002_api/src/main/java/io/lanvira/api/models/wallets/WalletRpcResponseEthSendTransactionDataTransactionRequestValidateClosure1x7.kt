package io.lanvira.api.models.wallets

/**
 * Function object that runs validate() on a Type and returns nothing; anything validate() throws
 * propagates.
 */
internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x7 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Type) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Type) {
        it.validate()
    }
}
