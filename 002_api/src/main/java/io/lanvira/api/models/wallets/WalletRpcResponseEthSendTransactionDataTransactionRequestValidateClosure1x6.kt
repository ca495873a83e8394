package io.lanvira.api.models.wallets

/**
 * Function object that runs validate() on a Nonce and returns nothing; anything validate() throws
 * propagates unchanged.
 */
internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x6 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Nonce) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Nonce) {
        it.validate()
    }
}
