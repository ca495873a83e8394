/*
 * Writes a SignMessage's message and encoding, both read from its params, into a JSON object
 * builder supplied at each call.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert SignMessage body. */
@Suppress("FunctionName")
internal class ParamsToJsonConvertRPCBodyClosure1x8(
    val signMessage: WalletRpcParams.Body.SignMessage
) : Function1<JsonObjectBuilder, Unit>
{
    override fun invoke(
        builder: JsonObjectBuilder
    )
    {
        // The message is handed to put as returned, with no conversion.
        builder.put(
            "message",
            signMessage.params().message()
        )
        // Encoding goes through toString, so it is stored as a JSON string.
        builder.put(
            "encoding",
            signMessage.params().encoding().toString()
        )
    }
}
