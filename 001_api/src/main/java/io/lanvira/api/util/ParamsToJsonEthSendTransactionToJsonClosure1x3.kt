/*
 * Puts a sender string into a held JSON object builder under the from key.
 */
package io.lanvira.api.util

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x3(
    val builder: JsonObjectBuilder
) : Function1<String, Unit>
{
    /**
     * Usable as a (String) -> Unit callback, and each call overwrites the earlier from entry.
     */
    override fun invoke(
        from: String
    )
    {
        builder.put("from", from)
    }
}
