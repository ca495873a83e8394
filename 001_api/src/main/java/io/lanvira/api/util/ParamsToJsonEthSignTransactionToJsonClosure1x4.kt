/*
 * Writes the gas limit into the caller's JSON object builder under the snake_case key "gas_limit",
 * in whichever string or integer form it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x4(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasLimit,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasLimit) {
        // The string form such as "0x5208" is kept as a JSON string; otherwise asInteger supplies
        // the number, for example 21000.
        if (it.isString()) {
            buildJsonObject.put("gas_limit", it.asString())
        } else {
            buildJsonObject.put("gas_limit", it.asInteger())
        }
    }
}
