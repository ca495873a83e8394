/*
 * Function object that runs validate() on a ChainId and returns nothing; anything validate()
 * throws propagates unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x1 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.ChainId) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.ChainId) {
        it.validate()
    }
}
