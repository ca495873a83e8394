/*
 * Writes the fee cap into the caller's JSON object builder under the snake_case key
 * "max_fee_per_gas", in whichever string or integer form it holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x6(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxFeePerGas,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxFeePerGas) {
        // A string such as "0x77359400" is written as a JSON string; any other value goes through
        // asInteger, for example 2000000000.
        if (it.isString()) {
            buildJsonObject.put("max_fee_per_gas", it.asString())
        } else {
            buildJsonObject.put("max_fee_per_gas", it.asInteger())
        }
    }
}
