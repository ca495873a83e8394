/*
 * Models a policy read from JSON, with its rules and conditions. Policy holds a required id, name,
 * version, chain_type, created_at and rules, plus an optional owner_id. Each Rule stores its own
 * id and hands name, method, action and conditions to PolicyRule. A Condition is a union: its
 * Deserializer offers seven candidate classes, and accept dispatches on whichever variant was
 * built, falling back to Visitor.unknown with the raw JSON. Every variant extends PolicyCondition
 * with a fixed field_source constant and owns a Value type built on ConditionValue; two variants
 * also keep an extra raw JSON field.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A policy as the API returns it from create, retrieve, update and delete. */
class Policy
/**
 * Jackson entry point. A key absent from the JSON keeps its JsonMissing.of() default.
 */
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
    @JsonProperty("version") @ExcludeMissing private val version: JsonField<String> = JsonMissing.of(),
    @JsonProperty("chain_type")
    @ExcludeMissing
    private val chainType: JsonField<String> = JsonMissing.of(),
    @JsonProperty("owner_id") @ExcludeMissing private val ownerId: JsonField<String> = JsonMissing.of(),
    @JsonProperty("created_at")
    @ExcludeMissing
    private val createdAt: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("rules") @ExcludeMissing private val rules: JsonField<List<Rule>> = JsonMissing.of(),
) : ModelObject() {

    fun id(): String = id.getRequired("id")

    fun name(): String = name.getRequired("name")

    fun version(): String = version.getRequired("version")

    // chain_type is kept as a plain string; this class does not check it against any fixed set of
    // values.
    fun chainType(): String = chainType.getRequired("chain_type")

    // The only optional field of Policy; every other typed accessor uses getRequired.
    fun ownerId(): Optional<String> = ownerId.optional("owner_id")

    // created_at is typed as a Double here, not as a date type.
    fun createdAt(): Double = createdAt.getRequired("created_at")

    fun rules(): List<Rule> = rules.getRequired("rules")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("version") @ExcludeMissing fun _version(): JsonField<String> = version

    @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<String> = chainType

    @JsonProperty("owner_id") @ExcludeMissing fun _ownerId(): JsonField<String> = ownerId

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Double> = createdAt

    @JsonProperty("rules") @ExcludeMissing fun _rules(): JsonField<List<Rule>> = rules

    // Reads the six scalar fields through their accessors, then calls validate on each rule.
    // Rule.validateFields checks its own id before delegating to PolicyRule for the remaining
    // fields.
    override fun validateFields() {
        id()
        name()
        version()
        chainType()
        ownerId()
        createdAt()
        rules().forEach { it.validate() }
    }

    // Passes all seven raw fields to validityOf. @JvmSynthetic hides the method from Java callers.
    @JvmSynthetic
    override fun validity(): Int = validityOf(id, name, version, chainType, ownerId, createdAt, rules)

    // A rule of the policy. Only id is stored here; name, method, action and conditions are plain
    // constructor parameters handed to PolicyRule, which is typed on Condition.
    class Rule
    // Jackson reads name, method, action and conditions by their @JsonProperty names and passes
    // them up, so this class declares no property or accessor for them.
    @JsonCreator
    private constructor(
        @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
        @JsonProperty("name") @ExcludeMissing name: JsonField<String> = JsonMissing.of(),
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("action") @ExcludeMissing action: JsonField<String> = JsonMissing.of(),
        @JsonProperty("conditions")
        @ExcludeMissing
        conditions: JsonField<List<Condition>> = JsonMissing.of(),
    ) : PolicyRule<Rule.Condition>(name, method, action, conditions) {

        fun id(): String = id.getRequired("id")

        @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

        // Checks id first, then lets PolicyRule validate the inherited fields.
        override fun validateFields() {
            id()
            super.validateFields()
        }

        // Adds the validity of id to the value PolicyRule computes for the other fields.
        @JvmSynthetic override fun validity(): Int = validityOf(id) + super.validity()

        /**
         * One condition of a rule, told apart by its `field_source`. Unknown JSON is kept and fails
         * validation.
         */
        @JsonDeserialize(using = Condition.Deserializer::class)
        class Condition private constructor(variant: ModelObject? = null, json: JsonValue? = null) :
            ModelUnion(variant, json) {

            // Matches the runtime type of variant against the seven condition classes. When
            // variant is null or of any other type, it calls visitor.unknown with the kept JSON,
            // or with null when _json() is empty. For example, a Condition read as an
            // EthereumCalldata triggers only visitEthereumCalldata.
            fun <T> accept(visitor: Visitor<T>): T =
                when (variant) {
                    is EthereumTransaction -> visitor.visitEthereumTransaction(variant)
                    is EthereumCalldata -> visitor.visitEthereumCalldata(variant)
                    is EthereumTypedDataDomain -> visitor.visitEthereumTypedDataDomain(variant)
                    is EthereumTypedDataMessage -> visitor.visitEthereumTypedDataMessage(variant)
                    is SolanaProgramInstruction -> visitor.visitSolanaProgramInstruction(variant)
                    is SolanaSystemProgramInstruction ->
                        visitor.visitSolanaSystemProgramInstruction(variant)
                    is SolanaTokenProgramInstruction ->
                        visitor.visitSolanaTokenProgramInstruction(variant)
                    else -> visitor.unknown(_json().getOrNull())
                }

            // Has one method per variant plus unknown. A new condition kind needs a method here, a
            // branch in accept and a type reference in Deserializer.
            interface Visitor<out T> {

                fun visitEthereumTransaction(ethereumTransaction: EthereumTransaction): T

                fun visitEthereumCalldata(ethereumCalldata: EthereumCalldata): T

                fun visitEthereumTypedDataDomain(
                    ethereumTypedDataDomain: EthereumTypedDataDomain
                ): T

                fun visitEthereumTypedDataMessage(
                    ethereumTypedDataMessage: EthereumTypedDataMessage
                ): T

                fun visitSolanaProgramInstruction(
                    solanaProgramInstruction: SolanaProgramInstruction
                ): T

                fun visitSolanaSystemProgramInstruction(
                    solanaSystemProgramInstruction: SolanaSystemProgramInstruction
                ): T

                fun visitSolanaTokenProgramInstruction(
                    solanaTokenProgramInstruction: SolanaTokenProgramInstruction
                ): T

                /** @throws LanviraApiInvalidDataException in the default implementation. */
                fun unknown(json: JsonValue?): T {
                    // Override unknown to handle unrecognized JSON without throwing. None of the
                    // seven visit methods has a default implementation.
                    throw LanviraApiInvalidDataException("Unknown Condition: $json")
                }
            }

            // Gives ModelUnion.Deserializer the Condition class, its constructor and the seven
            // candidate types, listed in the same order as the branches of accept.
            internal class Deserializer :
                ModelUnion.Deserializer<Condition>(
                    Condition::class,
                    ::Condition,
                    listOf(
                        jacksonTypeRef<EthereumTransaction>(),
                        jacksonTypeRef<EthereumCalldata>(),
                        jacksonTypeRef<EthereumTypedDataDomain>(),
                        jacksonTypeRef<EthereumTypedDataMessage>(),
                        jacksonTypeRef<SolanaProgramInstruction>(),
                        jacksonTypeRef<SolanaSystemProgramInstruction>(),
                        jacksonTypeRef<SolanaTokenProgramInstruction>(),
                    ),
                )

            // Condition on an Ethereum transaction field. It passes the ETHEREUM_TRANSACTION
            // constant, together with the field_source, field, operator and value read from JSON,
            // to PolicyCondition.
            class EthereumTransaction
            // field_source arrives as a raw JsonValue, while field, operator and value are typed
            // JsonFields. None of the four is stored in this class; all go to PolicyCondition.
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
            ) :
                PolicyCondition<EthereumTransaction.Value>(
                    ETHEREUM_TRANSACTION, fieldSource, field, operator, value
                ) {

                // This condition's value. Its constructor takes a string, a list of strings and
                // raw JSON, each nullable, and hands them to ConditionValue.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    // Adds no methods to ConditionValue.Visitor; it only gives callers a type
                    // named after this Value.
                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    // Binds ConditionValue.Deserializer to this Value class and its internal
                    // constructor, which the @JsonDeserialize annotation above points at.
                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            // Calldata condition with the same four fields as the transaction variant, plus abi
            // stored as a raw JsonValue with no typed accessor.
            class EthereumCalldata
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
                @JsonProperty("abi") @ExcludeMissing private val abi: JsonValue = JsonMissing.of(),
            ) :
                PolicyCondition<EthereumCalldata.Value>(
                    ETHEREUM_CALLDATA, fieldSource, field, operator, value
                ) {

                // Returns abi unparsed; nothing in this class checks its shape.
                @JsonProperty("abi") @ExcludeMissing fun _abi(): JsonValue = abi

                // Same pattern as EthereumTransaction.Value, bound to this variant's own class so
                // that Jackson builds the right type.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            // Condition on the typed-data domain, with no fields beyond the four shared ones.
            class EthereumTypedDataDomain
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
            ) :
                PolicyCondition<EthereumTypedDataDomain.Value>(
                    ETHEREUM_TYPED_DATA_DOMAIN, fieldSource, field, operator, value
                ) {

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            // Typed-data message condition that adds typed_data, kept as a raw JsonValue like abi
            // in EthereumCalldata.
            class EthereumTypedDataMessage
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
                @JsonProperty("typed_data") @ExcludeMissing private val typedData: JsonValue = JsonMissing.of(),
            ) :
                PolicyCondition<EthereumTypedDataMessage.Value>(
                    ETHEREUM_TYPED_DATA_MESSAGE, fieldSource, field, operator, value
                ) {

                // Gives back typed_data as the raw JsonValue Jackson read, or the JsonMissing
                // default when the key was absent.
                @JsonProperty("typed_data") @ExcludeMissing fun _typedData(): JsonValue = typedData

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            // Solana program instruction condition, built like EthereumTransaction but passing the
            // SOLANA_PROGRAM_INSTRUCTION constant.
            class SolanaProgramInstruction
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
            ) :
                PolicyCondition<SolanaProgramInstruction.Value>(
                    SOLANA_PROGRAM_INSTRUCTION, fieldSource, field, operator, value
                ) {

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            // System program variant. It differs from SolanaProgramInstruction only in the
            // constant it passes up and in its own Value type.
            class SolanaSystemProgramInstruction
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
            ) :
                PolicyCondition<SolanaSystemProgramInstruction.Value>(
                    SOLANA_SYSTEM_PROGRAM_INSTRUCTION, fieldSource, field, operator, value
                ) {

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            // Token program variant, the last candidate in Deserializer and in accept. It has the
            // same four fields and its own Value type.
            class SolanaTokenProgramInstruction
            @JsonCreator
            private constructor(
                @JsonProperty("field_source") @ExcludeMissing fieldSource: JsonValue = JsonMissing.of(),
                @JsonProperty("field") @ExcludeMissing field: JsonField<String> = JsonMissing.of(),
                @JsonProperty("operator") @ExcludeMissing operator: JsonField<String> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
            ) :
                PolicyCondition<SolanaTokenProgramInstruction.Value>(
                    SOLANA_TOKEN_PROGRAM_INSTRUCTION, fieldSource, field, operator, value
                ) {

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                // This Value is alike in all seven variants. Each is a separate class because the
                // variant's value parameter and its PolicyCondition type argument name it, and its
                // Deserializer builds exactly this class.
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }
        }
    }
}
