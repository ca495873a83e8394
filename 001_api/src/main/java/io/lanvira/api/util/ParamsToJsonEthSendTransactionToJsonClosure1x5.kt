/*
 * Writes an EthSendTransaction gas price into a held JSON object builder under gas_price, keeping
 * its string or integer form.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction gas_price field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x5(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasPrice, Unit>
{
    override fun invoke(
        gasPrice: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasPrice
    ) 
    {
        // A string-held price stays a JSON string, and otherwise asInteger's result becomes a JSON
        // number, so no conversion happens between the two forms.
        if (gasPrice.isString) builder.put("gas_price", gasPrice.asString())
        else builder.put("gas_price", gasPrice.asInteger())
    }
}
