/*
 * Scores a gas limit by form: 1 when it was read as a string or an integer, and 0 when it arrived
 * as unrecognized JSON, including a null value.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

internal class GasLimitValidityVisitor :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasLimit.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitInteger(integer: Long) = 1

    override fun unknown(json: JsonValue?) = 0
}
