/*
 * Writes an EthSendTransaction value into a held JSON object builder under the value key, in
 * string or integer form.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction value field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x11(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Value, Unit>
{
    override fun invoke(
        value: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Value
    )
    {
        // If the value holds a string it is written unchanged as a JSON string, and otherwise
        // asInteger's result is written as a JSON number.
        if (value.isString) builder.put("value", value.asString())
        else builder.put("value", value.asInteger())
    }
}
