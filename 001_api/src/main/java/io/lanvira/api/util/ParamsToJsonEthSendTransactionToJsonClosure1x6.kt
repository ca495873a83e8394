/*
 * Writes an EthSendTransaction max fee per gas into a held JSON object builder under
 * max_fee_per_gas, as a string or as a number.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction max_fee_per_gas field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x6(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.MaxFeePerGas, Unit>
{
    override fun invoke(
        maxFeePerGas: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.MaxFeePerGas
    )
    {
        // The isString check picks the form, so a string-held fee is written as given and an
        // integer-held fee is written through asInteger as a JSON number.
        if (maxFeePerGas.isString) builder.put("max_fee_per_gas", maxFeePerGas.asString())
        else builder.put("max_fee_per_gas", maxFeePerGas.asInteger())
    }
}
