/*
 * Scores a MaxFeePerGas 1 when it holds a string or integer form.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

class MaxFeePerGasValidityVisitor :
    WalletRpcParams.Body.EthSendTransaction.Params.Transaction.MaxFeePerGas.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitInteger(integer: Long) = 1

    /**
     * Zero for raw JSON, possibly null, that matched neither form.
     */
    override fun unknown(json: JsonValue?) = 0
}
