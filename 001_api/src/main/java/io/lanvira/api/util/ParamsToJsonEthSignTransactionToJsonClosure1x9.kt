/*
 * Adds the given string unchanged to the caller's JSON object builder under "to"; calling again
 * replaces the earlier entry.
 */
package io.lanvira.api.util

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ParamsToJsonEthSignTransactionToJsonClosure1x9(private val buildJsonObject: JsonObjectBuilder) :
    Function1<
        String,
        Unit
    > {
    override fun invoke(it: String) {
        buildJsonObject.put("to", it)
    }
}
