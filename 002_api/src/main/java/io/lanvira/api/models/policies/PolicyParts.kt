/*
 * Holds the shared bases for policy rules, conditions, condition values and owners; subclasses add
 * only their constructors, builders and visitors. A condition stores its expected field_source
 * constant next to the raw field_source from JSON: validation rejects a mismatch and validity
 * scoring rewards a match. ConditionValue is a string-or-list union whose deserializer tries both
 * shapes and keeps the best valid candidate, and whose serializer writes back whichever shape it
 * holds. The base builders are self-typed so inherited setters return the concrete builder, and
 * their build() methods take the subclass constructor as a function.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.BaseDeserializer
import io.lanvira.api.core.BaseSerializer
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.allMaxBy
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.getOrThrow
import io.lanvira.api.core.optional
import io.lanvira.api.core.toImmutable
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.reflect.KClass

// The Rule/Condition trees of Policy, PolicyCreateParams and PolicyUpdateParams have the same JSON
// shape. Their nested classes extend the bases below (themselves on the model bases of
// models.wallets) and add only their creators, builders and visitors.

// The `field_source` of each condition variant.
internal const val ETHEREUM_TRANSACTION = "ethereum_transaction"
/**
 * These strings are compared exactly, case included, with the JSON field_source in
 * PolicyCondition.hasSource, and builders write them out as the field_source.
 */
internal const val ETHEREUM_CALLDATA = "ethereum_calldata"
internal const val ETHEREUM_TYPED_DATA_DOMAIN = "ethereum_typed_data_domain"
internal const val ETHEREUM_TYPED_DATA_MESSAGE = "ethereum_typed_data_message"
internal const val SOLANA_PROGRAM_INSTRUCTION = "solana_program_instruction"
internal const val SOLANA_SYSTEM_PROGRAM_INSTRUCTION = "solana_system_program_instruction"
internal const val SOLANA_TOKEN_PROGRAM_INSTRUCTION = "solana_token_program_instruction"

/** A condition's `value`: a string or a list of strings. Each condition variant has its `Value`. */
@JsonSerialize(using = ConditionValue.Serializer::class)
abstract class ConditionValue
/**
 * The deserializer and the builders set at most one of string and strings; _json keeps the raw
 * JSON, so a value of unknown shape can still be written back.
 */
internal constructor(
    private val string: String?,
    private val strings: List<String>?,
    private val _json: JsonValue?,
) {

    fun string(): Optional<String> = Optional.ofNullable(string)

    fun strings(): Optional<List<String>> = Optional.ofNullable(strings)

    fun isString(): Boolean = string != null

    fun isStrings(): Boolean = strings != null

    fun asString(): String = string.getOrThrow("string")

    fun asStrings(): List<String> = strings.getOrThrow("strings")

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    // string is checked before strings; when neither is set, visitor.unknown receives the raw JSON
    // and throws by default.
    fun <T> accept(visitor: Visitor<T>): T =
        when {
            string != null -> visitor.visitString(string)
            strings != null -> visitor.visitStrings(strings)
            else -> visitor.unknown(_json)
        }

    /** Either shape is valid as it is; unknown JSON throws. */
    fun validate(): ConditionValue = apply {
        if (string == null && strings == null) {
            throw LanviraApiInvalidDataException("Unknown Value: $_json")
        }
    }

    // An empty list counts as valid here even though validity() scores it 0.
    fun isValid(): Boolean = string != null || strings != null

    /** A string scores 1, a list its size, unknown JSON 0. Used for best match deserialization. */
    @JvmSynthetic internal fun validity(): Int = if (string != null) 1 else strings?.size ?: 0

    // Example: the string "x" prints as Value{x}, the list ["a", "b"] as Value{[a, b]}, and
    // anything else as Value{_unknown=...} with the raw JSON.
    override fun toString(): String = "Value{${string ?: strings ?: "_unknown=$_json"}}"

    interface Visitor<out T> {

        fun visitString(string: String): T

        fun visitStrings(strings: List<String>): T

        /** @throws LanviraApiInvalidDataException in the default implementation. */
        fun unknown(json: JsonValue?): T {
            throw LanviraApiInvalidDataException("Unknown Value: $json")
        }
    }

    internal open class Deserializer<V : ConditionValue>(
        type: KClass<V>,
        private val create: (String?, List<String>?, JsonValue?) -> V,
    ) : BaseDeserializer<V>(type) {

        /**
         * Each candidate that tryDeserialize returns is wrapped with the raw JSON attached, and
         * allMaxBy keeps the candidates tied at the highest validity. For "x" the string candidate
         * scores 1; for ["a","b","c"] the list scores 3; for [] the list scores 0 but still wins
         * because isValid() is true.
         */
        override fun ObjectCodec.deserialize(node: JsonNode): V {
            val json = JsonValue.fromJsonNode(node)
            val bestMatches =
                sequenceOf(
                        tryDeserialize(node, jacksonTypeRef<String>())?.let { create(it, null, json) },
                        tryDeserialize(node, jacksonTypeRef<List<String>>())?.let { create(null, it, json) },
                    )
                    .filterNotNull()
                    .allMaxBy { it.validity() }
            // Fallback order: the first valid top scorer, then any top scorer, then a Value
            // holding only the raw JSON, which later fails validate().
            return bestMatches.firstOrNull { it.isValid() } ?: bestMatches.firstOrNull() ?: create(null, null, json)
        }
    }

    internal class Serializer : BaseSerializer<ConditionValue>(ConditionValue::class) {

        override fun serialize(
            value: ConditionValue,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            // Writes the string, else the list, else the raw JSON kept from parsing; a Value
            // holding none of the three cannot be written and throws IllegalStateException.
            generator.writeObject(
                value.string
                    ?: value.strings
                    ?: value._json
                    ?: throw IllegalStateException("Invalid Value")
            )
        }
    }
}

/** The fields every condition variant has; `source` is the variant's `field_source`. */
abstract class PolicyCondition<V : ConditionValue>
/**
 * source is the constant the subclass passes in, while fieldSource is what the JSON said and is
 * kept even when the two differ.
 */
internal constructor(
    private val source: String,
    private val fieldSource: JsonValue,
    private val field: JsonField<String>,
    private val operator: JsonField<String>,
    private val value: JsonField<V>,
) : ModelObject() {

    fun field(): String = field.getRequired("field")

    fun operator(): String = operator.getRequired("operator")

    fun value(): V = value.getRequired("value")

    @JsonProperty("field_source") @ExcludeMissing fun _fieldSource(): JsonValue = fieldSource

    @JsonProperty("field") @ExcludeMissing fun _field(): JsonField<String> = field

    @JsonProperty("operator") @ExcludeMissing fun _operator(): JsonField<String> = operator

    @JsonProperty("value") @ExcludeMissing fun _value(): JsonField<V> = value

    /**
     * When asString() yields no string, the comparison becomes null == source, which is false; so
     * does a different string such as ethereum_calldata inside EthereumTransaction.
     */
    private fun hasSource(): Boolean = fieldSource.asString().getOrNull() == source

    override fun validateFields() {
        // The source check comes first, so a condition read as the wrong variant fails on
        // field_source before its other fields are read.
        if (!hasSource()) {
            throw LanviraApiInvalidDataException("'field_source' is invalid, received $fieldSource")
        }
        field()
        operator()
        value().validate()
    }

    // The field_source counts like a field, so a condition scores highest as its own variant.
    @JvmSynthetic
    override fun validity(): Int =
        (if (hasSource()) 1 else 0) +
            validityOf(field, operator) +
            (value.asKnown().getOrNull()?.validity() ?: 0)

    /** The setters the variants share; `B` is the variant's own builder. */
    abstract class Builder<V : ConditionValue, B : Builder<V, B>>
    /**
     * Both arguments come from the variant's builder, so every built condition carries that
     * variant's field_source and its Value type.
     */
    internal constructor(
        private val source: String,
        private val createValue: (String?, List<String>?, JsonValue?) -> V,
    ) {

        private var field: String? = null
        private var operator: String? = null
        private var value: V? = null

        // Runs the setter and returns this cast to B; the unchecked cast holds only because each
        // variant builder names itself as B.
        @Suppress("UNCHECKED_CAST") private fun self(set: () -> Unit): B = (this as B).also { set() }

        fun field(field: String): B = self { this.field = field }

        fun operator(operator: String): B = self { this.operator = operator }

        fun value(value: V): B = self { this.value = value }

        // Builds a Value with no raw JSON, so the serializer writes it from the string.
        fun value(string: String): B = value(createValue(string, null, null))

        fun value(strings: List<String>): B = value(createValue(null, strings.toImmutable(), null))

        /** @throws IllegalStateException if `field`, `operator` or `value` is unset. */
        protected fun <C> build(
            create: (JsonValue, JsonField<String>, JsonField<String>, JsonField<V>) -> C
        ): C =
            create(
                JsonValue.from(source),
                JsonField.of(checkRequired("field", field)),
                JsonField.of(checkRequired("operator", operator)),
                JsonField.of(checkRequired("value", value)),
            )
    }
}

/** The fields every rule has; Policy.Rule adds its `id`. */
abstract class PolicyRule<C : ModelUnion>
/**
 * C is the subclass's Condition union; the base only needs it to be a ModelUnion that
 * validateFields can validate.
 */
internal constructor(
    private val name: JsonField<String>,
    private val method: JsonField<String>,
    private val action: JsonField<String>,
    private val conditions: JsonField<List<C>>,
) : ModelObject() {

    fun name(): String = name.getRequired("name")

    /** The wallet RPC method the rule applies to. */
    fun method(): String = method.getRequired("method")

    fun action(): String = action.getRequired("action")

    fun conditions(): List<C> = conditions.getRequired("conditions")

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("method") @ExcludeMissing fun _method(): JsonField<String> = method

    @JsonProperty("action") @ExcludeMissing fun _action(): JsonField<String> = action

    @JsonProperty("conditions") @ExcludeMissing fun _conditions(): JsonField<List<C>> = conditions

    /**
     * An exception from any step ends the check; each condition runs its own validate(), and an
     * empty list passes.
     */
    override fun validateFields() {
        name()
        method()
        action()
        conditions().forEach { it.validate() }
    }

    @JvmSynthetic override fun validity(): Int = validityOf(name, method, action, conditions)

    /** The setters of the params' rule builders; `B` is the rule's own builder. */
    abstract class Builder<C : ModelUnion, B : Builder<C, B>> internal constructor() {

        // All four start as null, and build() rejects any of them that is still null.
        private var name: String? = null
        private var method: String? = null
        private var action: String? = null
        private var conditions: MutableList<C>? = null

        @Suppress("UNCHECKED_CAST") private fun self(set: () -> Unit): B = (this as B).also { set() }

        fun name(name: String): B = self { this.name = name }

        fun method(method: String): B = self { this.method = method }

        fun action(action: String): B = self { this.action = action }

        // toMutableList() makes a new list, so a later addCondition never touches the caller's
        // list.
        fun conditions(conditions: List<C>): B = self { this.conditions = conditions.toMutableList() }

        fun addCondition(condition: C): B = self {
            // Starts a list on first use, so addCondition(a) then addCondition(b) with no earlier
            // conditions() call gives [a, b]; a later conditions(list) replaces both.
            conditions = (conditions ?: mutableListOf()).apply { add(condition) }
        }

        /** @throws IllegalStateException if any field is unset. */
        protected fun <R> build(
            create: (JsonField<String>, JsonField<String>, JsonField<String>, JsonField<List<C>>) -> R
        ): R =
            create(
                JsonField.of(checkRequired("name", name)),
                JsonField.of(checkRequired("method", method)),
                JsonField.of(checkRequired("action", action)),
                JsonField.of(checkRequired("conditions", conditions).toImmutable()),
            )
    }
}

/** The owner of a policy: a public key or a user. */
abstract class PolicyOwner
/**
 * Both keys are optional and independent of each other; validateFields reads each one through its
 * optional getter.
 */
internal constructor(private val publicKey: JsonField<String>, private val userId: JsonField<String>) :
    ModelObject() {

    fun publicKey(): Optional<String> = publicKey.optional("public_key")

    fun userId(): Optional<String> = userId.optional("user_id")

    @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

    @JsonProperty("user_id") @ExcludeMissing fun _userId(): JsonField<String> = userId

    override fun validateFields() {
        publicKey()
        userId()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(publicKey, userId)
}
