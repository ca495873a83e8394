package io.lanvira.api.models.policies

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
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
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.allMaxBy
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.getOrThrow
import io.lanvira.api.core.toImmutable
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.reflect.KClass

// The Rule/Condition trees of Policy, PolicyCreateParams and PolicyUpdateParams have the same JSON
// shape. Their nested classes extend the bases below and add only their creators, builders and
// visitors.

// The `field_source` of each condition variant.
internal const val ETHEREUM_TRANSACTION = "ethereum_transaction"
internal const val ETHEREUM_CALLDATA = "ethereum_calldata"
internal const val ETHEREUM_TYPED_DATA_DOMAIN = "ethereum_typed_data_domain"
internal const val ETHEREUM_TYPED_DATA_MESSAGE = "ethereum_typed_data_message"
internal const val SOLANA_PROGRAM_INSTRUCTION = "solana_program_instruction"
internal const val SOLANA_SYSTEM_PROGRAM_INSTRUCTION = "solana_system_program_instruction"
internal const val SOLANA_TOKEN_PROGRAM_INSTRUCTION = "solana_token_program_instruction"

/**
 * The best scoring candidate; on a tie the first valid one, else the first, as in
 * WalletAuthenticateWithJwtResponse.Deserializer. Null when no candidate could be read.
 */
internal fun <T : Any> bestMatch(
    candidates: Sequence<T?>,
    validity: (T) -> Int,
    isValid: (T) -> Boolean,
): T? {
    val best = candidates.filterNotNull().allMaxBy(validity).toList()
    return best.firstOrNull(isValid) ?: best.firstOrNull()
}

// isValid() of the bases: only LanviraApiInvalidDataException means invalid.
private inline fun passes(validate: () -> Unit): Boolean =
    try {
        validate()
        true
    } catch (e: LanviraApiInvalidDataException) {
        false
    }

/** A condition's `value`: a string or a list of strings. Each condition variant has its `Value`. */
@JsonSerialize(using = ConditionValue.Serializer::class)
abstract class ConditionValue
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

    fun <T> accept(visitor: Visitor<T>): T =
        when {
            string != null -> visitor.visitString(string)
            strings != null -> visitor.visitStrings(strings)
            else -> visitor.unknown(_json)
        }

    // Either shape is valid as it is; only unknown JSON fails, in Visitor.unknown.
    fun validate(): ConditionValue = apply {
        accept(
            object : Visitor<Unit> {
                override fun visitString(string: String) {}

                override fun visitStrings(strings: List<String>) {}
            }
        )
    }

    fun isValid(): Boolean = passes { validate() }

    /** A string scores 1, a list its size, unknown JSON 0. Used for best match deserialization. */
    @JvmSynthetic
    internal fun validity(): Int =
        accept(
            object : Visitor<Int> {
                override fun visitString(string: String) = 1

                override fun visitStrings(strings: List<String>) = strings.size

                override fun unknown(json: JsonValue?) = 0
            }
        )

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

        override fun ObjectCodec.deserialize(node: JsonNode): V {
            val json = JsonValue.fromJsonNode(node)
            return bestMatch(
                sequenceOf(
                    tryDeserialize(node, jacksonTypeRef<String>())?.let { create(it, null, json) },
                    tryDeserialize(node, jacksonTypeRef<List<String>>())?.let {
                        create(null, it, json)
                    },
                ),
                { it.validity() },
                { it.isValid() },
            ) ?: create(null, null, json)
        }
    }

    internal class Serializer : BaseSerializer<ConditionValue>(ConditionValue::class) {

        override fun serialize(
            value: ConditionValue,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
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
internal constructor(
    private val source: String,
    private val fieldSource: JsonValue,
    private val field: JsonField<String>,
    private val operator: JsonField<String>,
    private val value: JsonField<V>,
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()
    private var validated: Boolean = false

    fun field(): String = field.getRequired("field")

    fun operator(): String = operator.getRequired("operator")

    fun value(): V = value.getRequired("value")

    @JsonProperty("field_source") @ExcludeMissing fun _fieldSource(): JsonValue = fieldSource

    @JsonProperty("field") @ExcludeMissing fun _field(): JsonField<String> = field

    @JsonProperty("operator") @ExcludeMissing fun _operator(): JsonField<String> = operator

    @JsonProperty("value") @ExcludeMissing fun _value(): JsonField<V> = value

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    private fun hasSource(): Boolean = fieldSource.asString().getOrNull() == source

    fun validate(): PolicyCondition<V> = apply {
        if (validated) {
            return@apply
        }
        if (!hasSource()) {
            throw LanviraApiInvalidDataException("'field_source' is invalid, received $fieldSource")
        }
        field()
        operator()
        value().validate()
        validated = true
    }

    fun isValid(): Boolean = passes { validate() }

    /** Counts the valid values in this condition. Used for best match union deserialization. */
    @JvmSynthetic
    internal fun validity(): Int =
        (if (hasSource()) 1 else 0) +
            (if (field.asKnown().isPresent) 1 else 0) +
            (if (operator.asKnown().isPresent) 1 else 0) +
            (value.asKnown().getOrNull()?.validity() ?: 0)

    override fun toString(): String =
        "${javaClass.simpleName}{fieldSource=$fieldSource, field=$field, operator=$operator, value=$value, additionalProperties=$additionalProperties}"

    /** The setters the variants share; `B` is the variant's own builder. */
    abstract class Builder<V : ConditionValue, B : Builder<V, B>>
    internal constructor(
        private val source: String,
        private val createValue: (String?, List<String>?, JsonValue?) -> V,
    ) {

        private var field: String? = null
        private var operator: String? = null
        private var value: V? = null

        @Suppress("UNCHECKED_CAST") private fun self(set: () -> Unit): B = (this as B).also { set() }

        fun field(field: String): B = self { this.field = field }

        fun operator(operator: String): B = self { this.operator = operator }

        fun value(value: V): B = self { this.value = value }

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

/** Base of the three `Rule.Condition` unions: the variant read or set, else the raw JSON. */
@JsonSerialize(using = ConditionUnion.Serializer::class)
abstract class ConditionUnion
internal constructor(internal val variant: PolicyCondition<*>?, private val _json: JsonValue?) {

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    /** @throws LanviraApiInvalidDataException for an unknown variant or an invalid one. */
    abstract fun validate(): ConditionUnion

    fun isValid(): Boolean = passes { validate() }

    override fun toString(): String = "Condition{${variant ?: "_unknown=$_json"}}"

    internal class Serializer : BaseSerializer<ConditionUnion>(ConditionUnion::class) {

        override fun serialize(
            value: ConditionUnion,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            generator.writeObject(
                value.variant ?: value._json ?: throw IllegalStateException("Invalid Condition")
            )
        }
    }
}

/** The fields every rule has; Policy.Rule adds its `id`. */
abstract class PolicyRule<C : ConditionUnion>
internal constructor(
    private val name: JsonField<String>,
    private val method: JsonField<String>,
    private val action: JsonField<String>,
    private val conditions: JsonField<List<C>>,
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun name(): String = name.getRequired("name")

    /** The wallet RPC method the rule applies to. */
    fun method(): String = method.getRequired("method")

    fun action(): String = action.getRequired("action")

    fun conditions(): List<C> = conditions.getRequired("conditions")

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("method") @ExcludeMissing fun _method(): JsonField<String> = method

    @JsonProperty("action") @ExcludeMissing fun _action(): JsonField<String> = action

    @JsonProperty("conditions") @ExcludeMissing fun _conditions(): JsonField<List<C>> = conditions

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    open fun validate(): PolicyRule<C> = apply {
        name()
        method()
        action()
        conditions().forEach { it.validate() }
    }

    fun isValid(): Boolean = passes { validate() }

    override fun toString(): String =
        "Rule{name=$name, method=$method, action=$action, conditions=$conditions, additionalProperties=$additionalProperties}"

    /** The setters of the params' rule builders; `B` is the rule's own builder. */
    abstract class Builder<C : ConditionUnion, B : Builder<C, B>> internal constructor() {

        private var name: String? = null
        private var method: String? = null
        private var action: String? = null
        private var conditions: MutableList<C>? = null

        @Suppress("UNCHECKED_CAST") private fun self(set: () -> Unit): B = (this as B).also { set() }

        fun name(name: String): B = self { this.name = name }

        fun method(method: String): B = self { this.method = method }

        fun action(action: String): B = self { this.action = action }

        fun conditions(conditions: List<C>): B = self { this.conditions = conditions.toMutableList() }

        fun addCondition(condition: C): B = self {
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
internal constructor(private val publicKey: JsonField<String>, private val userId: JsonField<String>) {

    fun publicKey(): Optional<out String> = publicKey.getOptional("public_key")

    fun userId(): Optional<out String> = userId.getOptional("user_id")

    @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

    @JsonProperty("user_id") @ExcludeMissing fun _userId(): JsonField<String> = userId

    fun validate(): PolicyOwner = apply {
        publicKey()
        userId()
    }

    override fun toString(): String = "Owner{publicKey=$publicKey, userId=$userId}"

    abstract class Builder<B : Builder<B>> internal constructor() {

        private var publicKey: JsonField<String> = JsonMissing.of()
        private var userId: JsonField<String> = JsonMissing.of()

        @Suppress("UNCHECKED_CAST") private fun self(set: () -> Unit): B = (this as B).also { set() }

        fun publicKey(publicKey: String): B = self { this.publicKey = JsonField.of(publicKey) }

        fun userId(userId: String): B = self { this.userId = JsonField.of(userId) }

        protected fun <O> build(create: (JsonField<String>, JsonField<String>) -> O): O =
            create(publicKey, userId)
    }
}
