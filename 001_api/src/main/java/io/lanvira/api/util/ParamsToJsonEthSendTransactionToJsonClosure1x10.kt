package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSendTransaction type field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x10(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Type, Unit>
{
    /**
     * The type is written as its toString() text rather than as a number.
     */
    override fun invoke(
        type: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Type
    )
    {
        builder.put("type", type.toString())
    }
}
