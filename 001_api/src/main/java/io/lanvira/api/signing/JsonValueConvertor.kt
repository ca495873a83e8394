/*
 * Converts a JsonValue tree into the matching kotlinx.serialization JsonElement tree. Arrays and
 * objects call accept with this same convertor on each child, so nested structures are rebuilt
 * depth-first.
 */
package io.lanvira.api.signing

import io.lanvira.api.core.JsonValue
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class JsonValueConvertor : JsonValue.Visitor<JsonElement> {
    override fun visitArray(values: List<JsonValue>): JsonElement {
        return JsonArray(values.map { it.accept(this) })
    }

    override fun visitNull(): JsonElement {
        return JsonNull
    }

    override fun visitBoolean(value: Boolean): JsonElement {
        return JsonPrimitive(value)
    }

    override fun visitNumber(value: Number): JsonElement {
        return JsonPrimitive(value)
    }

    override fun visitString(value: String): JsonElement {
        return JsonPrimitive(value)
    }

    override fun visitObject(values: Map<String, JsonValue>): JsonElement {
        // Keys are copied unchanged and only the values are converted, in the map's own iteration
        // order.
        return JsonObject(values.mapValues { (_, value) -> value.accept(this) })
    }
}
