/*
 * Writes an EthSignTransaction chain type into a held JSON object builder under chain_type, using
 * the value's toString text.
 */
package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Helper class to convert EthSignTransaction chain_type field. */
@Suppress("FunctionName")
internal class ParamsToJsonConvertRPCBodyClosure1x5(
    val builder: JsonObjectBuilder
) : Function1<WalletRpcParams.Body.EthSignTransaction.ChainType, Unit>
{
    override fun invoke(
        chainType: WalletRpcParams.Body.EthSignTransaction.ChainType
    )
    {
        // The value lands as a JSON string, and a repeat call replaces the earlier entry.
        builder.put("chain_type", chainType.toString())
    }
}
