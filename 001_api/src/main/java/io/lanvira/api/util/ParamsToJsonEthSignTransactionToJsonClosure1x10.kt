package io.lanvira.api.util

import io.lanvira.api.core.JsonValue
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.signing.JsonValueConvertor
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Writes the transaction type under "type" as a number.
 */
internal class ParamsToJsonEthSignTransactionToJsonClosure1x10(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Type,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Type) {
        // Emitted as the JSON number it is sent as.
        buildJsonObject.put("type", JsonValue.from(it).accept(JsonValueConvertor()))
    }
}
