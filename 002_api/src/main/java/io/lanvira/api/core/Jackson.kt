/*
 * Configures the JSON mapper the SDK reads and writes with, and the bases for custom serializers
 * and deserializers. BaseDeserializer reads the whole value as a tree and passes it to the
 * subclass's ObjectCodec.deserialize. Its tryDeserialize helpers replay that tree as a given type
 * and turn any failure into null, so a subclass can try several types on one node and keep
 * whichever reads.
 */
package io.lanvira.api.core

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.cfg.CoercionAction
import com.fasterxml.jackson.databind.cfg.CoercionInputShape
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.fasterxml.jackson.databind.type.LogicalType
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.kotlinModule
import kotlin.reflect.KClass

/**
 * The SDK's mapper. Scalars are not coerced across JSON types (no "1" as a number, no 1 as a
 * string, no 1.5 as an integer), so a field whose JSON does not fit stays raw instead.
 */
fun jsonMapper(): JsonMapper =
    JsonMapper.builder()
        .addModule(kotlinModule())
        .addModule(Jdk8Module())
        .addModule(JavaTimeModule())
        // Models name their JSON properties explicitly; isValid() and the like are not properties.
        .disable(MapperFeature.AUTO_DETECT_GETTERS, MapperFeature.AUTO_DETECT_IS_GETTERS)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .disable(DeserializationFeature.ACCEPT_FLOAT_AS_INT)
        .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        .withCoercionConfig(LogicalType.Textual) {
            // Strings: a JSON number or boolean is an error instead of becoming its text.
            it.setCoercion(CoercionInputShape.Integer, CoercionAction.Fail)
                .setCoercion(CoercionInputShape.Float, CoercionAction.Fail)
                .setCoercion(CoercionInputShape.Boolean, CoercionAction.Fail)
        }
        .withCoercionConfig(LogicalType.Integer) {
            // Integers: "12" and 1.5 both fail; with ACCEPT_FLOAT_AS_INT also off, no fraction is
            // truncated.
            it.setCoercion(CoercionInputShape.String, CoercionAction.Fail)
                .setCoercion(CoercionInputShape.Float, CoercionAction.Fail)
        }
        .withCoercionConfig(LogicalType.Float) {
            // Floats accept JSON numbers only, not numeric strings.
            it.setCoercion(CoercionInputShape.String, CoercionAction.Fail)
        }
        .withCoercionConfig(LogicalType.Boolean) {
            // Booleans: "true" and 1 both fail.
            it.setCoercion(CoercionInputShape.String, CoercionAction.Fail)
                .setCoercion(CoercionInputShape.Integer, CoercionAction.Fail)
        }
        .build()

abstract class BaseDeserializer<T : Any>(type: KClass<T>) : StdDeserializer<T>(type.java) {

    // Reading the tree consumes the whole value, so the parser is past it whatever the subclass
    // does with the node.
    override fun deserialize(parser: JsonParser, context: DeserializationContext): T =
        parser.codec.deserialize(parser.readValueAsTree())

    abstract fun ObjectCodec.deserialize(node: JsonNode): T

    /** Reads [node] as [type], or returns null when it cannot be read as one. */
    protected fun <V> ObjectCodec.tryDeserialize(node: JsonNode, type: TypeReference<V>): V? =
        try {
            // treeAsTokens replays the node, so the same node can be read again for the next
            // candidate type.
            readValue(treeAsTokens(node), type)
        } catch (e: Exception) {
            // Any exception, including a coercion refusal from the mapper, becomes null.
            null
        }

    // The same, for a type built at runtime as a JavaType.
    protected fun ObjectCodec.tryDeserialize(node: JsonNode, type: JavaType): Any? =
        try {
            readValue<Any>(treeAsTokens(node), type)
        } catch (e: Exception) {
            null
        }
}

/**
 * Only ties a serializer to its class, given as a KClass.
 */
abstract class BaseSerializer<T : Any>(type: KClass<T>) : StdSerializer<T>(type.java)
