package io.lanvira.api.core

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.reflect.KClass

// The models repeat a few shapes many times (objects, string enums, string-or-integer
// numbers, unions picked by validity). The bases below carry what those shapes share; each model
// class adds its JSON creator, accessors and builder, in the style of
// WalletAuthenticateWithJwtResponse.

/** [getOptional][JsonField.getOptional] typed for the accessors: empty when missing or null. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> JsonField<T>.optional(name: String): Optional<T> = getOptional(name) as Optional<T>

/**
 * The validity score of fields: a field scores 0 unless its JSON fits its type; then a nested
 * model, enum or union scores itself, a list the sum of its items, any other value 1.
 */
internal fun validityOf(vararg fields: JsonField<*>): Int =
    fields.sumOf { field -> field.asKnown().getOrNull()?.let(::scoreOf) ?: 0 }

/**
 * Example: an object with two known string fields and a list of three valid enums scores 1 + 1 + 3
 * = 5. Null list items score 0.
 */
private fun scoreOf(value: Any): Int =
    when (value) {
        is ModelObject -> value.validity()
        is ModelEnum<*> -> value.validity()
        is StringOrInteger -> value.validity()
        is ModelUnion -> value.validity()
        is List<*> -> value.sumOf { it?.let(::scoreOf) ?: 0 }
        else -> 1
    }

// Value equality of the bases below: the same class, written as the same JSON.
private fun Any.sameJson(other: Any?): Boolean =
    this === other || (other?.javaClass == javaClass && JsonValue.from(this) == JsonValue.from(other))

// Only LanviraApiInvalidDataException means invalid; anything else propagates.
private inline fun passes(validate: () -> Unit): Boolean =
    try {
        validate()
        true
    } catch (e: LanviraApiInvalidDataException) {
        false
    }

/**
 * A JSON object model: keeps the properties it does not name, and validates once. The flag is set
 * only when [validateFields] completes, so a failed validation runs again on the next call.
 */
abstract class ModelObject internal constructor() {

    /**
     * Filled by the any-setter while reading and exposed only as a read-only view.
     */
    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    private var validated: Boolean = false

    /**
     * Properties the model does not name land here instead of failing the read.
     */
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    /**
     * Written back out, so an object that is read and then written keeps properties this model
     * does not know.
     */
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    /** @throws LanviraApiInvalidDataException if a required field is missing or a field is mistyped. */
    fun validate(): ModelObject = apply {
        if (!validated) {
            validateFields()
            validated = true
        }
    }

    /**
     * False only on LanviraApiInvalidDataException; any other error from validateFields
     * propagates.
     */
    fun isValid(): Boolean = passes { validate() }

    protected abstract fun validateFields()

    /**
     * Returns a score indicating how many valid values are contained in this object recursively.
     *
     * Used for best match union deserialization.
     */
    @JvmSynthetic internal abstract fun validity(): Int

    /**
     * Equal when written as the same JSON, additional properties included. hashCode hashes that
     * same JSON, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = sameJson(other)

    override fun hashCode(): Int = JsonValue.from(this).hashCode()

    override fun toString(): String = "${javaClass.simpleName}${JsonValue.from(this)}"
}

/**
 * A wire enum: any value parses, and only the [known] ones validate. `toString()` is the wire
 * value, which the request signer writes as it is.
 */
abstract class ModelEnum<V : Any> internal constructor(
    private val value: JsonField<V>,
    private vararg val known: V,
) : Enum {

    /** Returns this instance's raw value. */
    @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<V> = value

    fun validate(): ModelEnum<V> = apply {
        // Parsing never rejects an unknown value; only this call does.
        if (!isValid()) {
            throw LanviraApiInvalidDataException("Unknown ${javaClass.simpleName}: $value")
        }
    }

    fun isValid(): Boolean = value.asKnown().getOrNull() in known

    @JvmSynthetic internal fun validity(): Int = if (isValid()) 1 else 0

    /**
     * Compares the raw field, so two unknown values with the same text are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other?.javaClass == javaClass && value == (other as ModelEnum<*>).value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}

/**
 * A number sent as a string (e.g. hex) or as an integer. Each field has its own subclass with its
 * own `Visitor`; JSON of any other shape is kept as unknown.
 */
@JsonSerialize(using = StringOrInteger.Serializer::class)
abstract class StringOrInteger internal constructor(
    private val string: String?,
    private val integer: Long?,
    private val _json: JsonValue?,
) {

    fun string(): Optional<String> = Optional.ofNullable(string)

    fun integer(): Optional<Long> = Optional.ofNullable(integer)

    // Callers read this both as a property and as a function; the property gets its own JVM name.
    @get:JvmName("isStringProperty") val isString: Boolean get() = string != null

    fun isString(): Boolean = string != null

    fun isInteger(): Boolean = integer != null

    fun asString(): String = string.getOrThrow("string")

    fun asInteger(): Long = integer.getOrThrow("integer")

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    /**
     * Deserializer sets at most one of the two forms. If both are set, the string wins.
     */
    fun <T> accept(visitor: Visitor<T>): T =
        when {
            string != null -> visitor.visitString(string)
            integer != null -> visitor.visitInteger(integer)
            else -> visitor.unknown(_json)
        }

    /** Both forms are valid as they are; unknown JSON throws. */
    fun validate(): StringOrInteger = apply {
        // Any string passes, e.g. "zz"; only JSON of neither form fails.
        if (string == null && integer == null) {
            throw LanviraApiInvalidDataException("Unknown ${javaClass.simpleName}: $_json")
        }
    }

    fun isValid(): Boolean = passes { validate() }

    /**
     * Either form scores 1, the same as one known scalar field.
     */
    @JvmSynthetic internal fun validity(): Int = if (string != null || integer != null) 1 else 0

    override fun equals(other: Any?): Boolean = sameJson(other)

    override fun hashCode(): Int = JsonValue.from(this).hashCode()

    /** The value as written: the string, the integer's digits, or the unknown JSON. */
    override fun toString(): String = string ?: integer?.toString() ?: "$_json"

    interface Visitor<out T> {

        fun visitString(string: String): T

        fun visitInteger(integer: Long): T

        /** @throws LanviraApiInvalidDataException in the default implementation. */
        fun unknown(json: JsonValue?): T {
            throw LanviraApiInvalidDataException("Unknown value: $json")
        }
    }

    internal class Serializer : BaseSerializer<StringOrInteger>(StringOrInteger::class) {

        override fun serialize(value: StringOrInteger, generator: JsonGenerator, provider: SerializerProvider) {
            when {
                // The string form is written as a JSON string and the integer as a number, so the
                // JSON type that was read is kept.
                value.string != null -> generator.writeString(value.string)
                value.integer != null -> generator.writeNumber(value.integer)
                // Unknown JSON is written back as it was read. With all three null, the next
                // branch throws instead.
                value._json != null -> generator.writeObject(value._json)
                else -> throw IllegalStateException("Invalid ${value.javaClass.simpleName}")
            }
        }
    }

    // The JSON type decides: text is the string form, an integer that fits a Long the integer form.
    internal abstract class Deserializer<T : StringOrInteger>(
        type: KClass<T>,
        private val create: (String?, Long?, JsonValue?) -> T,
    ) : BaseDeserializer<T>(type) {

        override fun ObjectCodec.deserialize(node: JsonNode): T {
            // The raw JSON is kept for every form, so _json() is present after any read.
            val json = JsonValue.fromJsonNode(node)
            return when {
                node.isTextual -> create(node.textValue(), null, json)
                // "12" gives the string form and 12 the integer form. 1.5, 9223372036854775808
                // (past Long) and true fall to unknown.
                node.isIntegralNumber && node.canConvertToLong() -> create(null, node.longValue(), json)
                else -> create(null, null, json)
            }
        }
    }
}

/**
 * A union of object variants. The deserializer reads every variant and keeps the one with the
 * best validity; on a tie the first valid one, else the first. JSON no variant can be read from is
 * kept as unknown.
 */
@JsonSerialize(using = ModelUnion.Serializer::class)
abstract class ModelUnion internal constructor(
    internal val variant: ModelObject?,
    private val _json: JsonValue?,
) {

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    internal inline fun <reified V : ModelObject> variantAs(name: String): V = (variant as? V).getOrThrow(name)

    /** Validates the variant; an unknown variant throws. */
    fun validate(): ModelUnion = apply {
        (variant ?: throw LanviraApiInvalidDataException("Unknown ${javaClass.simpleName}: $_json")).validate()
    }

    fun isValid(): Boolean = passes { validate() }

    /**
     * An unknown variant scores 0.
     */
    @JvmSynthetic internal fun validity(): Int = variant?.validity() ?: 0

    override fun equals(other: Any?): Boolean = sameJson(other)

    override fun hashCode(): Int = JsonValue.from(this).hashCode()

    override fun toString(): String = "${javaClass.simpleName}{${variant ?: "_unknown=$_json"}}"

    internal class Serializer : BaseSerializer<ModelUnion>(ModelUnion::class) {

        override fun serialize(value: ModelUnion, generator: JsonGenerator, provider: SerializerProvider) {
            // The variant is written in preference to the raw JSON.
            generator.writeObject(
                value.variant ?: value._json ?: throw IllegalStateException("Invalid ${value.javaClass.simpleName}")
            )
        }
    }

    internal abstract class Deserializer<T : ModelUnion>(
        type: KClass<T>,
        private val create: (ModelObject?, JsonValue) -> T,
        private val variants: List<TypeReference<out ModelObject>>,
    ) : BaseDeserializer<T>(type) {

        override fun ObjectCodec.deserialize(node: JsonNode): T {
            val json = JsonValue.fromJsonNode(node)
            val bestMatches =
                variants
                    .asSequence()
                    .mapNotNull { tryDeserialize(node, it) }
                    .map { create(it, json) }
                    .allMaxBy { it.validity() }
            // Example: if A scores 2 but fails validation and B scores 2 and passes, B wins. If
            // both fail, A wins, and A scoring 3 beats a valid B scoring 2. If no variant reads,
            // the result holds only the JSON.
            return bestMatches.firstOrNull { it.isValid() } ?: bestMatches.firstOrNull() ?: create(null, json)
        }
    }
}

/** The extra headers and query parameters every params builder of this package carries. */
@Suppress("UNCHECKED_CAST")
abstract class ParamsBuilder<B : ParamsBuilder<B>> internal constructor() {

    /**
     * Subclass builders change these in place.
     */
    internal var additionalHeaders: Headers.Builder = Headers.builder()
    internal var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

    /**
     * Replaces the builders held so far, so headers or query parameters added earlier are dropped.
     * Call it before adding more.
     */
    internal fun extrasFrom(headers: Headers, queryParams: QueryParams): B = apply {
        additionalHeaders = headers.toBuilder()
        additionalQueryParams = queryParams.toBuilder()
    } as B
}

/** Named headers first, then the additional ones. */
internal fun headersOf(additional: Headers, vararg named: Pair<String, String?>): Headers =
    Headers.builder()
        .apply { named.forEach { (name, value) -> value?.let { put(name, it) } } }
        .putAll(additional)
        .build()
