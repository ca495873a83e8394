/*
 * Function object that runs validate() on a GasLimit and returns nothing; anything validate()
 * throws propagates unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x2 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasLimit) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasLimit) {
        it.validate()
    }
}
