/*
 * Function object that runs validate() on a MaxPriorityFeePerGas and returns nothing; anything
 * validate() throws propagates unchanged to the caller.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x5 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxPriorityFeePerGas) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxPriorityFeePerGas) {
        it.validate()
    }
}
