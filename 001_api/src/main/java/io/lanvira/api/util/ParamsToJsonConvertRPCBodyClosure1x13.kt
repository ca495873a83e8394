/*
 * Writes a SignTransaction chain type into a held JSON object builder under the chain_type key,
 * using the value's toString text.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert SignTransaction chain_type field. */
@Suppress("FunctionName")
internal class ParamsToJsonConvertRPCBodyClosure1x13(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.SignTransaction.ChainType, Unit>
{
        override fun invoke(
            chainType: WalletRpcParams.Body.SignTransaction.ChainType
        ) {
            // The text is stored as a JSON string, and a second call replaces the earlier
            // chain_type entry.
            builder.put("chain_type", chainType.toString())
        }
    }
