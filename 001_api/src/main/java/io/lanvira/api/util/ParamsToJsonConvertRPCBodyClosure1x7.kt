package io.lanvira.api.util

import io.lanvira.api.core.JsonValue
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.signing.JsonValueConvertor
import kotlinx.serialization.json.JsonObjectBuilder

/** Helper class to convert EthSignTypedDataV4 body. */
@Suppress("FunctionName")
internal class ParamsToJsonConvertRPCBodyClosure1x7(
    val ethSignTypedData: WalletRpcParams.Body.EthSignTypedDataV4
) : Function1<JsonObjectBuilder, Unit>
{
    override fun invoke(
        builder: JsonObjectBuilder
    )
    {
        // The typed data goes in as the nested JSON object it is sent as, with its
        // primary_type, domain, message and types.
        builder.put(
            "typed_data",
            JsonValue.from(ethSignTypedData.params().typedData()).accept(JsonValueConvertor())
        )
    }
}
