package io.lanvira.api.models.wallets

/**
 * Function object that runs validate() on a Value and returns nothing; anything validate() throws
 * propagates unchanged.
 */
internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x8 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Value) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Value) {
        it.validate()
    }
}
