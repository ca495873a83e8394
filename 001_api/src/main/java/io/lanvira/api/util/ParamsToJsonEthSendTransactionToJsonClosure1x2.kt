/*
 * Puts a transaction data string into a held JSON object builder under the data key.
 */
package io.lanvira.api.util

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

@Suppress("FunctionName")
internal class ParamsToJsonEthSendTransactionToJsonClosure1x2(
    val builder: JsonObjectBuilder
) : Function1<String, Unit>
{
    /**
     * The string goes in as given, and a repeat call replaces the earlier data.
     */
    override fun invoke(
        data: String
    )
    {
        builder.put("data", data)
    }
}
