/*
 * Writes the priority fee into the caller's JSON object builder under the snake_case key
 * "max_priority_fee_per_gas", in whichever string or integer form it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x7(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxPriorityFeePerGas,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxPriorityFeePerGas) {
        // A string such as "0x3b9aca00" is written as a JSON string; any other value goes through
        // asInteger, for example 1000000000.
        if (it.isString()) {
            buildJsonObject.put("max_priority_fee_per_gas", it.asString())
        } else {
            buildJsonObject.put("max_priority_fee_per_gas", it.asInteger())
        }
    }
}
