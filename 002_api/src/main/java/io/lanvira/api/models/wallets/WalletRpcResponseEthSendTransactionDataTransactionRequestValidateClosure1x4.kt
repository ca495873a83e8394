/*
 * Function object that runs validate() on a MaxFeePerGas and returns nothing; anything validate()
 * throws propagates unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcResponseEthSendTransactionDataTransactionRequestValidateClosure1x4 :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxFeePerGas) -> Unit {

    override fun invoke(it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxFeePerGas) {
        it.validate()
    }
}
