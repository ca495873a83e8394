/*
 * Fills a JSON object builder with the encoding and transaction taken from a stored
 * SignTransaction's params.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert SignTransaction params. */
@Suppress("FunctionName")
internal class ParamsToJsonConvertRPCBodyClosure1x14(
    val signTransaction: WalletRpcParams.Body.SignTransaction
) : Function1<JsonObjectBuilder, Unit>
{
        /**
         * The builder is passed in on each call, so one instance can fill several objects from the
         * same SignTransaction.
         */
        override fun invoke(
            builder: JsonObjectBuilder
        ) {
            // Encoding goes in as its toString text.
            builder.put("encoding", signTransaction.params().encoding().toString())
            // The transaction is passed to put as returned, with no conversion.
            builder.put(
                "transaction",
                signTransaction.params().transaction()
            )
        }
    }
