/*
 * Visitor over Nonce that accepts both the string and integer forms with no checks at all.
 */
package io.lanvira.api.models.wallets

class WalletRpcResponseEthSendTransactionDataTransactionRequestNonceValidateClosure1x1 internal constructor() :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Nonce.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
