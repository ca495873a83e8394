/*
 * Writes the chain id into the caller's JSON object builder under the snake_case key "chain_id",
 * in whichever string or integer form it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x1(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.ChainId,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.ChainId) {
        // The string form is written as a JSON string, such as "0x1"; any other value is read
        // through asInteger, so 1 stays a number.
        if (it.isString()) {
            buildJsonObject.put("chain_id", it.asString())
        } else {
            buildJsonObject.put("chain_id", it.asInteger())
        }
    }
}
