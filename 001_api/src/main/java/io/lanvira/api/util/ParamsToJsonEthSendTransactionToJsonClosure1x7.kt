/*
 * Writes an EthSendTransaction max priority fee per gas into a held JSON object builder under
 * max_priority_fee_per_gas, in string or integer form.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction max_priority_fee_per_gas field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x7(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.MaxPriorityFeePerGas, Unit>
{
    override fun invoke(
        maxPriorityFeePerGas: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.MaxPriorityFeePerGas
    )
    {
        // A string-held fee is written unchanged as a JSON string, and otherwise asInteger's
        // result is written as a JSON number, so an integer 2 lands as 2 and never as "2".
        if (maxPriorityFeePerGas.isString) builder.put("max_priority_fee_per_gas", maxPriorityFeePerGas.asString())
        else builder.put("max_priority_fee_per_gas", maxPriorityFeePerGas.asInteger())
    }
}
