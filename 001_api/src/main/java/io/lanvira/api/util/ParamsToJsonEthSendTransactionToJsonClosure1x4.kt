/*
 * Writes an EthSendTransaction gas limit into a held JSON object builder under gas_limit, as a
 * string or as a number.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction gas_limit field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x4(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasLimit, Unit>
{
    override fun invoke(
        gasLimit: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasLimit
    )
    {
        // A string-held limit is stored unchanged as a JSON string, and otherwise asInteger's
        // result is stored, so an integer 21000 becomes the JSON number 21000.
        if (gasLimit.isString) builder.put("gas_limit", gasLimit.asString())
        else builder.put("gas_limit", gasLimit.asInteger())
    }
}
