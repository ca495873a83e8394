/*
 * Writes an address string into the JSON object builder given at construction.
 */
package io.lanvira.api.util

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

@Suppress("FunctionName")
internal class ParamsToJsonConvertRPCBodyClosure1x4(
    val builder: JsonObjectBuilder
) : Function1<String, Unit>
{
    /**
     * Each call overwrites any address already put into the same builder.
     */
    override fun invoke(
        address: String
    )
    {
        builder.put("address", address)
    }
}
