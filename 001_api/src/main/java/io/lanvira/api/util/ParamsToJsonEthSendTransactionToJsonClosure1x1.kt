/*
 * Writes an EthSendTransaction chain id into a held JSON object builder under chain_id, keeping
 * whichever form the id holds.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction chain_id field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x1(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.ChainId, Unit>
{
    override fun invoke(
        chainId: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.ChainId
    )
    {
        // A string-held id stays a JSON string, and otherwise asInteger's result goes in as a JSON
        // number, so an integer 1 is written as 1, not "1".
        if (chainId.isString) builder.put("chain_id", chainId.asString())
        else builder.put("chain_id", chainId.asInteger())
    }
}
