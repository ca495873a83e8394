/*
 * Writes a transaction nonce into the caller's JSON object builder under "nonce", keeping
 * whichever of its string or integer forms it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSendTransactionToJsonClosure1x8(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Nonce,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Nonce) {
        // A nonce holding the string "0x2a" is written as that JSON string; otherwise the integer
        // form, such as 42, goes in.
        if (it.isString()) {
            buildJsonObject.put("nonce", it.asString())
        } else {
            buildJsonObject.put("nonce", it.asInteger())
        }
    }
}
