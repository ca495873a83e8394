package io.lanvira.api.models.policies

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.BaseDeserializer
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A policy as the API returns it from create, retrieve, update and delete. */
class Policy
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
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()
    private var validated: Boolean = false

    fun id(): String = id.getRequired("id")

    fun name(): String = name.getRequired("name")

    fun version(): String = version.getRequired("version")

    fun chainType(): String = chainType.getRequired("chain_type")

    fun ownerId(): Optional<out String> = ownerId.getOptional("owner_id")

    fun createdAt(): Double = createdAt.getRequired("created_at")

    fun rules(): List<Rule> = rules.getRequired("rules")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("version") @ExcludeMissing fun _version(): JsonField<String> = version

    @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<String> = chainType

    @JsonProperty("owner_id") @ExcludeMissing fun _ownerId(): JsonField<String> = ownerId

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Double> = createdAt

    @JsonProperty("rules") @ExcludeMissing fun _rules(): JsonField<List<Rule>> = rules

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    // The flag is set only once every check has passed, so an invalid policy is checked again on
    // the next call.
    fun validate(): Policy = apply {
        if (validated) {
            return@apply
        }
        id()
        name()
        version()
        chainType()
        ownerId()
        createdAt()
        rules().forEach { it.validate() }
        validated = true
    }

    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: LanviraApiInvalidDataException) {
            false
        }

    override fun toString() =
        "Policy{id=$id, name=$name, version=$version, chainType=$chainType, ownerId=$ownerId, createdAt=$createdAt, rules=$rules, additionalProperties=$additionalProperties}"

    class Rule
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

        override fun validate(): Rule {
            id()
            super.validate()
            return this
        }

        /**
         * One condition of a rule, told apart by its `field_source`. Unknown JSON is kept and fails
         * validation.
         */
        @JsonDeserialize(using = Condition.Deserializer::class)
        class Condition
        private constructor(variant: PolicyCondition<*>? = null, json: JsonValue? = null) :
            ConditionUnion(variant, json) {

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

            override fun validate(): Condition = apply { accept(PolicyRuleConditionValidateClosure1x1()) }

            /** The variant's score, 0 for unknown JSON. Used for best match deserialization. */
            @JvmSynthetic internal fun validity(): Int = accept(ValidityVisitor())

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
                    throw LanviraApiInvalidDataException("Unknown Condition: $json")
                }
            }

            internal class Deserializer : BaseDeserializer<Condition>(Condition::class) {

                override fun ObjectCodec.deserialize(node: JsonNode): Condition {
                    val json = JsonValue.fromJsonNode(node)
                    return bestMatch(
                        sequenceOf<PolicyCondition<*>?>(
                            tryDeserialize(node, jacksonTypeRef<EthereumTransaction>()),
                            tryDeserialize(node, jacksonTypeRef<EthereumCalldata>()),
                            tryDeserialize(node, jacksonTypeRef<EthereumTypedDataDomain>()),
                            tryDeserialize(node, jacksonTypeRef<EthereumTypedDataMessage>()),
                            tryDeserialize(node, jacksonTypeRef<SolanaProgramInstruction>()),
                            tryDeserialize(node, jacksonTypeRef<SolanaSystemProgramInstruction>()),
                            tryDeserialize(node, jacksonTypeRef<SolanaTokenProgramInstruction>()),
                        )
                            .map { variant -> variant?.let { Condition(it, json) } },
                        { it.validity() },
                        { it.isValid() },
                    ) ?: Condition(json = json)
                }
            }

            class EthereumTransaction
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

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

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

                @JsonProperty("abi") @ExcludeMissing fun _abi(): JsonValue = abi

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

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
