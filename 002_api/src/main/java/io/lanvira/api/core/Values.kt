/*
 * Models fields read from JSON that hold either a typed value or the raw JSON, plus the Jackson
 * code that reads and writes them. JsonField splits into KnownValue, which wraps a T, and the
 * sealed JsonValue subclasses, which mirror JSON node kinds, with JsonMissing for a MISSING node.
 * JsonField.Deserializer tries T first and falls back to JsonValue.fromJsonNode, so a mistyped
 * property is kept rather than failing. getRequired, getOptional and asKnown then turn each case
 * into a value, an empty Optional or an exception. ExcludeMissing and IsMissing keep JsonMissing
 * out of written JSON.
 */
package io.lanvira.api.core

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import com.fasterxml.jackson.databind.node.JsonNodeType
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Objects
import java.util.Optional

/**
 * A model field as read from JSON: a [KnownValue] when the JSON fits [T], otherwise the raw
 * [JsonValue] (including [JsonMissing] for an absent property and [JsonNull] for `null`).
 */
@JsonDeserialize(using = JsonField.Deserializer::class)
sealed class JsonField<out T : Any> {

    fun isMissing(): Boolean = this is JsonMissing

    fun isNull(): Boolean = this is JsonNull

    /**
     * Only a KnownValue gives a value; any raw JsonValue gives empty, even one whose content could
     * be read as T.
     */
    fun asKnown(): Optional<out T> =
        when (this) {
            is KnownValue -> Optional.of(value)
            else -> Optional.empty()
        }

    /**
     * A KnownValue counts only if its value is a String: KnownValue("x") gives "x", KnownValue(5)
     * gives empty, and JsonString("x") gives "x".
     */
    fun asString(): Optional<String> = raw<String, JsonString> { it.value }

    fun asObject(): Optional<Map<String, JsonValue>> = raw<Map<String, JsonValue>, JsonObject> { it.values }

    // A known value of type R counts as well as the matching raw JSON node.
    private inline fun <reified R : Any, reified J : JsonValue> raw(get: (J) -> R): Optional<R> =
        when (this) {
            is KnownValue -> Optional.ofNullable(value as? R)
            is J -> Optional.of(get(this))
            else -> Optional.empty()
        }

    /**
     * Each failure case has its own message. A raw value of the wrong shape is shown through its
     * toString, so a JsonNumber 5 gives "received 5".
     */
    fun getRequired(name: String): T =
        when (this) {
            is KnownValue -> value
            is JsonMissing -> throw LanviraApiInvalidDataException("`$name` is not set")
            is JsonNull -> throw LanviraApiInvalidDataException("`$name` is null")
            else -> throw LanviraApiInvalidDataException("`$name` is invalid, received $this")
        }

    /**
     * Missing and null both count as absent here, but a present value that did not fit T still
     * throws.
     */
    fun getOptional(name: String): Optional<out T> =
        when (this) {
            is KnownValue -> Optional.of(value)
            is JsonMissing, is JsonNull -> Optional.empty()
            else -> throw LanviraApiInvalidDataException("`$name` is invalid, received $this")
        }

    /**
     * Only a KnownValue is transformed. A raw JsonValue is returned as is, which type-checks
     * because JsonValue is a JsonField<Nothing>.
     */
    fun <R : Any> map(transform: (T) -> R): JsonField<R> =
        when (this) {
            is KnownValue -> KnownValue.of(transform(value))
            is JsonValue -> this
        }

    companion object {

        @JvmStatic fun <T : Any> of(value: T): JsonField<T> = KnownValue.of(value)

        /**
         * A null value becomes JsonNull, never JsonMissing.
         */
        @JvmStatic
        fun <T : Any> ofNullable(value: T?): JsonField<T> = value?.let { of(it) } ?: JsonNull.of()
    }

    // Contextual, so it knows the T of the property it reads. JSON that T cannot be read from is
    // kept as the raw JsonValue rather than failing the whole object.
    class Deserializer(private val type: JavaType? = null) :
        BaseDeserializer<JsonField<*>>(JsonField::class), ContextualDeserializer {

        /**
         * containedType(0) is the T of the property's declared type, for example String for
         * JsonField<String>. Without a contextual type it is null, and every node is then kept
         * raw.
         */
        override fun createContextual(
            context: DeserializationContext,
            property: BeanProperty?,
        ): JsonDeserializer<JsonField<*>> = Deserializer(context.contextualType?.containedType(0))

        override fun ObjectCodec.deserialize(node: JsonNode): JsonField<*> {
            // A JSON null, an unknown T, or a T that is JsonValue itself skips typed reading.
            if (type == null || node.isNull || type.rawClass == JsonValue::class.java) {
                return JsonValue.fromJsonNode(node)
            }
            // When tryDeserialize yields null, the same node is kept as raw JSON instead of
            // failing.
            return tryDeserialize(node, type)?.let { KnownValue.of(it) } ?: JsonValue.fromJsonNode(node)
        }

        /**
         * Jackson uses this for a JSON null token, so such a property becomes JsonNull rather than
         * a Kotlin null.
         */
        override fun getNullValue(context: DeserializationContext?): JsonField<*> = JsonNull.of()
    }

    /** Used by [ExcludeMissing]: Jackson leaves out a property whose value equals this filter. */
    internal class IsMissing {
        /**
         * Jackson's CUSTOM inclusion compares this filter with the property value through equals.
         * Only JsonMissing matches, so only missing fields are dropped.
         */
        override fun equals(other: Any?): Boolean = other is JsonMissing

        override fun hashCode(): Int = 0
    }
}

class KnownValue<T : Any> private constructor(
    @get:com.fasterxml.jackson.annotation.JsonValue val value: T
) : JsonField<T>() {

    /**
     * Equality looks only at the wrapped value. KnownValue("a") never equals JsonString("a"),
     * since each side checks its own class.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is KnownValue<*> && Objects.equals(value, other.value))

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun <T : Any> of(value: T) = KnownValue(value)
    }
}

/** Raw JSON. */
@JsonDeserialize(using = JsonValue.Deserializer::class)
@JsonSerialize(using = JsonValue.Serializer::class)
sealed class JsonValue : JsonField<Nothing>() {

    /**
     * The dispatch covers every sealed subclass; JsonMissing goes to visitMissing, which throws by
     * default.
     */
    fun <R> accept(visitor: Visitor<R>): R =
        when (this) {
            is JsonMissing -> visitor.visitMissing()
            is JsonNull -> visitor.visitNull()
            is JsonBoolean -> visitor.visitBoolean(value)
            is JsonNumber -> visitor.visitNumber(value)
            is JsonString -> visitor.visitString(value)
            is JsonArray -> visitor.visitArray(values)
            is JsonObject -> visitor.visitObject(values)
        }

    fun <R> convert(type: Class<R>): R? = JSON_MAPPER.convertValue(this, type)

    interface Visitor<out R> {

        fun visitNull(): R

        fun visitBoolean(value: Boolean): R

        fun visitNumber(value: Number): R

        fun visitString(value: String): R

        fun visitArray(values: List<JsonValue>): R

        fun visitObject(values: Map<String, JsonValue>): R

        // This method is not abstract, so visitors that never meet a missing value need not
        // override it.
        fun visitMissing(): R = throw IllegalStateException("Visited a missing value")
    }

    companion object {

        private val JSON_MAPPER = jsonMapper()

        @JvmStatic
        fun from(value: Any?): JsonValue =
            when (value) {
                // null becomes JsonNull and a JsonValue is returned unchanged. Any other value
                // goes through Jackson into JsonValue.Deserializer, so a Map comes back as a
                // JsonObject.
                null -> JsonNull.of()
                is JsonValue -> value
                else -> JSON_MAPPER.convertValue(value, JsonValue::class.java)
            }

        /**
         * Converts recursively, one node kind at a time. Kinds with no branch, such as BINARY or
         * POJO, become a JsonString of asText().
         */
        @JvmStatic
        fun fromJsonNode(node: JsonNode): JsonValue =
            when (node.nodeType) {
                JsonNodeType.MISSING -> JsonMissing.of()
                JsonNodeType.NULL -> JsonNull.of()
                JsonNodeType.BOOLEAN -> JsonBoolean.of(node.booleanValue())
                // The Number keeps the node's own class, and JsonNumber.equals relies on that
                // class's equals, so an Integer 1 and a Long 1 are different values.
                JsonNodeType.NUMBER -> JsonNumber.of(node.numberValue())
                JsonNodeType.STRING -> JsonString.of(node.textValue())
                JsonNodeType.ARRAY -> JsonArray.of(node.map { fromJsonNode(it) })
                JsonNodeType.OBJECT ->
                    JsonObject.of(node.properties().associate { it.key to fromJsonNode(it.value) })
                else -> JsonString.of(node.asText())
            }
    }

    class Deserializer : BaseDeserializer<JsonValue>(JsonValue::class) {

        /**
         * Reads any node raw, with no target type to try.
         */
        override fun ObjectCodec.deserialize(node: JsonNode): JsonValue = fromJsonNode(node)

        override fun getNullValue(context: DeserializationContext?): JsonValue = JsonNull.of()
    }

    class Serializer : BaseSerializer<JsonValue>(JsonValue::class) {

        override fun serialize(value: JsonValue, generator: JsonGenerator, provider: SerializerProvider) {
            // A JsonMissing throws here, so it must be left out before writing, for example with
            // ExcludeMissing. Arrays and objects go to the provider's default serializers, which
            // come back here for each JsonValue element.
            when (value) {
                is JsonMissing -> throw IllegalStateException("JsonMissing cannot be serialized")
                is JsonNull -> generator.writeNull()
                is JsonBoolean -> generator.writeBoolean(value.value)
                is JsonNumber -> provider.defaultSerializeValue(value.value, generator)
                is JsonString -> generator.writeString(value.value)
                is JsonArray -> provider.defaultSerializeValue(value.values, generator)
                is JsonObject -> provider.defaultSerializeValue(value.values, generator)
            }
        }
    }
}

class JsonMissing private constructor() : JsonValue() {

    override fun toString(): String = ""

    companion object {
        /**
         * This is the only instance, and JsonMissing has no equals override, so every JsonMissing
         * comparison is an identity check on this object.
         */
        private val INSTANCE = JsonMissing()

        @JvmStatic fun of() = INSTANCE
    }
}

class JsonNull private constructor() : JsonValue() {

    override fun toString(): String = "null"

    companion object {
        private val INSTANCE = JsonNull()

        @JvmStatic fun of() = INSTANCE
    }
}

class JsonBoolean private constructor(val value: Boolean) : JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonBoolean && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun of(value: Boolean) = JsonBoolean(value)
    }
}

class JsonNumber private constructor(val value: Number) : JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonNumber && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun of(value: Number) = JsonNumber(value)
    }
}

class JsonString private constructor(val value: String) : JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonString && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Returns the text without quotes, so error messages show, for example, "received abc".
     */
    override fun toString(): String = value

    companion object {
        @JvmStatic fun of(value: String) = JsonString(value)
    }
}

class JsonArray private constructor(val values: List<JsonValue>) : JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonArray && values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()

    companion object {
        // toImmutable copies the list, so later changes to the caller's list do not show here.
        @JvmStatic fun of(values: List<JsonValue>) = JsonArray(values.toImmutable())
    }
}

class JsonObject private constructor(val values: Map<String, JsonValue>) : JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonObject && values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()

    companion object {
        @JvmStatic fun of(values: Map<String, JsonValue>) = JsonObject(values.toImmutable())
    }
}

/** On a JsonField property or getter: Jackson writes nothing for a [JsonMissing] value. */
@JacksonAnnotationsInside
@JsonInclude(JsonInclude.Include.CUSTOM, valueFilter = JsonField.IsMissing::class)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeMissing

/** Marks the string-backed enum classes of the models. */
interface Enum
