/*
 * Accepts both the string and integer forms of MaxPriorityFeePerGas with no checks; any other form
 * gets the inherited unknown handling.
 */
package io.lanvira.api.models.wallets

class WalletRpcResponseEthSendTransactionDataTransactionRequestMaxPriorityFeePerGasValidateClosure1x1 internal constructor() :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxPriorityFeePerGas.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
