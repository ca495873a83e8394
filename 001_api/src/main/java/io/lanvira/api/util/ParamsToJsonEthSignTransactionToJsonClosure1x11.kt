/*
 * Puts a transaction's value into the caller's JSON object builder under "value", writing
 * whichever string or integer form it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x11(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Value,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Value) {
        // A string form such as "0x0" goes in as a JSON string; any other value is taken through
        // asInteger, so 0 stays numeric.
        if (it.isString()) {
            buildJsonObject.put("value", it.asString())
        } else {
            buildJsonObject.put("value", it.asInteger())
        }
    }
}
