/*
 * Scores the form of a Nonce: 1 for a string or an integer, 0 for JSON that matched neither.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

class WalletRpcResponseEthSendTransactionDataTransactionRequestNonceValidityClosure internal constructor() :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.Nonce.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitInteger(integer: Long) = 1

    /**
     * Null JSON also scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
