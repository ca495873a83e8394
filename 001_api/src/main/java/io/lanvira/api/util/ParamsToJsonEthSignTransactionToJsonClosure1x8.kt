/*
 * Writes a transaction nonce into the caller's JSON object builder under "nonce", keeping
 * whichever of its string or integer forms it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x8(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Nonce,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Nonce) {
        // A nonce holding the string "0x7" is written as that JSON string; otherwise the integer
        // form, such as 7, goes in.
        if (it.isString()) {
            buildJsonObject.put("nonce", it.asString())
        } else {
            buildJsonObject.put("nonce", it.asInteger())
        }
    }
}
