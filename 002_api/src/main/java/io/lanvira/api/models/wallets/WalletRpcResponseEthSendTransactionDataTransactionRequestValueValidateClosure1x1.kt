/*
 * Visitor over Value that accepts both the string and integer forms with no checks at all.
 */
package io.lanvira.api.models.wallets

class WalletRpcResponseEthSendTransactionDataTransactionRequestValueValidateClosure1x1 internal constructor() :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
