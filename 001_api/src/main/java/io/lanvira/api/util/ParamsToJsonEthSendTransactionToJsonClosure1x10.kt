package io.lanvira.api.util

import io.lanvira.api.core.JsonValue
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.signing.JsonValueConvertor
import kotlinx.serialization.json.JsonObjectBuilder

/** Helper class to convert EthSendTransaction type field. */
@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x10(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Type, Unit>
{
    /**
     * The type is written as the JSON number it is sent as.
     */
    override fun invoke(
        type: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.Type
    )
    {
        builder.put("type", JsonValue.from(type).accept(JsonValueConvertor()))
    }
}
