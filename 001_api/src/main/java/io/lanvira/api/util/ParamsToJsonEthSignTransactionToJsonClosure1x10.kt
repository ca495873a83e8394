package io.lanvira.api.util

import io.lanvira.api.models.wallets.WalletRpcParams
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Writes the transaction type under "type" as a string.
 */
internal class ParamsToJsonEthSignTransactionToJsonClosure1x10(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Type,
        Unit
    > {
    override fun invoke(it: WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Type) {
        // Always emitted as a string from toString(), never as a JSON number, unlike the numeric
        // fields beside it.
        buildJsonObject.put("type", it.toString())
    }
}
