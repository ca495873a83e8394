/*
 * Ranks the forms of MaxPriorityFeePerGas: a string or an integer scores 1, and unrecognized JSON
 * scores 0.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

class WalletRpcResponseEthSendTransactionDataTransactionRequestMaxPriorityFeePerGasValidityClosure internal constructor() :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxPriorityFeePerGas.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitInteger(integer: Long) = 1

    /**
     * Null or unmatched JSON scores 0, below either known form.
     */
    override fun unknown(json: JsonValue?) = 0
}
