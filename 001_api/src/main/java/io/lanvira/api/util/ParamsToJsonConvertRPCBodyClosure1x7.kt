package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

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
        // All four typed-data parts go inside one nested "typed_data" object. Domain, message and
        // types are sent as toString() text, not as nested JSON, so their string form decides the
        // payload.
        builder.putJsonObject("typed_data") {
            // Nested typed data fields are written as their string representations.
            put(
                "primary_type",
                ethSignTypedData.params().typedData().primaryType()
            )
            put(
                "domain",
                ethSignTypedData.params().typedData().domain().toString()
            )
            put(
                "message",
                ethSignTypedData.params().typedData().message().toString()
            )
            put(
                "types",
                ethSignTypedData.params().typedData().types().toString()
            )
        }
    }
}
