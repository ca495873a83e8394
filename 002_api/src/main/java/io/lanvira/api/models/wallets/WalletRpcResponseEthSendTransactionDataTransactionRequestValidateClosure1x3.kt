/*
 * Function object that runs validate() on a GasPrice and returns nothing; anything validate()
 * throws propagates unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x3 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasPrice) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasPrice) {
        it.validate()
    }
}
