/*
 * Function object that runs validate() on a whole TransactionRequest; anything validate() throws
 * propagates unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataValidateClosure1x1 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest) {
        it.validate()
    }
}
