/*
 * Models the parameters for updating a policy: a policy id that becomes the path segment, an
 * optional signature sent as a header, and a JSON body whose four fields stay JsonMissing until
 * set. The outer Builder forwards its body setters to a Body.Builder and turns both into values in
 * build(); toBuilder() goes the other way so a changed copy can be made. Body, Owner, Rule and
 * each condition class are bound to JSON through private @JsonCreator constructors. A rule's
 * conditions form a union of seven variant classes, each built on PolicyCondition with its own
 * constant and ConditionValue subclass, two of them adding a raw JSON field.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.headersOf
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Update a policy by its ID: `PATCH /v1/policies/{policy_id}`. Every body field is optional. */
class PolicyUpdateParams
private constructor(
    private val policyId: String?,
    private val lanviraAuthorizationSignature: String?,
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun policyId(): Optional<String> = Optional.ofNullable(policyId)

    fun lanviraAuthorizationSignature(): Optional<String> =
        Optional.ofNullable(lanviraAuthorizationSignature)

    fun _body(): Body = body

    /** Index 0 is the policy id ("" when unset). */
    fun _pathParam(index: Int): String =
        when (index) {
            // A null id yields the empty string, just as any index other than 0 does; e.g.
            // _pathParam(1) is "" even with an id set.
            0 -> policyId ?: ""
            else -> ""
        }

    // The signature is the only header added on top of additionalHeaders; it is handed to
    // headersOf even when null, so any handling of a null value rests with headersOf.
    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-authorization-signature" to lanviraAuthorizationSignature)

    // No query parameters come from the fields; only the extras set on the builder are sent.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        // With nothing set, the id is null and all four body fields stay JsonMissing.
        @JvmStatic fun none(): PolicyUpdateParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [PolicyUpdateParams]; the body setters pass through to [Body.Builder]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var policyId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        /**
         * Holds a Body.Builder rather than a Body, so body setters called on this builder add up
         * until build() turns it into a Body.
         */
        private var body: Body.Builder = Body.builder()

        @JvmSynthetic
        internal fun from(params: PolicyUpdateParams) = apply {
            policyId = params.policyId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            // Turning the stored Body back into a builder lets later setters change its fields one
            // by one; the source params keep their own Body.
            body = params.body.toBuilder()
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun policyId(policyId: String?) = apply { this.policyId = policyId }

        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        /**
         * Replaces the whole body builder, so name, rules, owner or ownerId set before this call
         * are discarded, while those set after it change the new body; e.g. name("a").body(b)
         * sends b's name, not "a".
         */
        fun body(body: Body) = apply { this.body = body.toBuilder() }

        fun name(name: String) = apply { body.name(name) }

        fun rules(rules: List<Rule>) = apply { body.rules(rules) }

        /**
         * Appends to whatever rules the body builder already holds, following
         * Body.Builder.addRule.
         */
        fun addRule(rule: Rule) = apply { body.addRule(rule) }

        /**
         * owner and ownerId are separate body fields, and both can be set; nothing here makes them
         * exclusive.
         */
        fun owner(owner: Owner?) = apply { body.owner(owner) }

        fun ownerId(ownerId: String?) = apply { body.ownerId(ownerId) }

        /**
         * Calls body.build() on each call, so every call yields a new Body from the builder's
         * current fields.
         */
        fun build(): PolicyUpdateParams =
            PolicyUpdateParams(
                policyId,
                lanviraAuthorizationSignature,
                body.build(),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }

    /** The JSON body: any of `name`, `rules`, `owner`, `owner_id`; unset fields are left out. */
    class Body
    // Each property defaults to JsonMissing, so a key absent from incoming JSON leaves that field
    // missing rather than set to null.
    @JsonCreator
    private constructor(
        @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        @JsonProperty("rules")
        @ExcludeMissing
        private val rules: JsonField<List<Rule>> = JsonMissing.of(),
        @JsonProperty("owner") @ExcludeMissing private val owner: JsonField<Owner> = JsonMissing.of(),
        @JsonProperty("owner_id")
        @ExcludeMissing
        private val ownerId: JsonField<String> = JsonMissing.of(),
    ) : ModelObject() {

        fun name(): Optional<String> = name.optional("name")

        fun rules(): Optional<List<Rule>> = rules.optional("rules")

        fun owner(): Optional<Owner> = owner.optional("owner")

        fun ownerId(): Optional<String> = ownerId.optional("owner_id")

        // The underscore getters return the raw JsonField as stored, without turning it into an
        // Optional.
        @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

        @JsonProperty("rules") @ExcludeMissing fun _rules(): JsonField<List<Rule>> = rules

        @JsonProperty("owner") @ExcludeMissing fun _owner(): JsonField<Owner> = owner

        @JsonProperty("owner_id") @ExcludeMissing fun _ownerId(): JsonField<String> = ownerId

        fun toBuilder() = Builder().from(this)

        // The typed getters are called only for the checks they make on the raw fields; their
        // results are dropped. The rules list and the owner go on to RulesValidation and
        // OwnerValidation only when present, so an absent list or owner gets no further check.
        override fun validateFields() {
            name()
            rules().getOrNull()?.let(RulesValidation())
            owner().getOrNull()?.let(OwnerValidation())
            ownerId()
        }

        // Scores the four raw fields through validityOf; no typed getter runs here, so unlike
        // validateFields the fields are read exactly as stored.
        @JvmSynthetic override fun validity(): Int = validityOf(name, rules, owner, ownerId)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {

            /**
             * All four start as JsonMissing, so a fresh builder builds a body with no fields set.
             */
            private var name: JsonField<String> = JsonMissing.of()
            private var rules: JsonField<List<Rule>> = JsonMissing.of()
            private var owner: JsonField<Owner> = JsonMissing.of()
            private var ownerId: JsonField<String> = JsonMissing.of()

            @JvmSynthetic
            internal fun from(body: Body) = apply {
                name = body.name
                // Only rules goes through BodyFromRulesCopy; the other three fields are taken over
                // as the same references.
                rules = body.rules.map(BodyFromRulesCopy())
                owner = body.owner
                ownerId = body.ownerId
            }

            fun name(name: String) = apply { this.name = JsonField.of(name) }

            /**
             * Wraps the list after passing it through BodyRulesCopy, replacing any rules set or
             * added before.
             */
            fun rules(rules: List<Rule>) = apply { this.rules = JsonField.of(BodyRulesCopy()(rules)) }

            /**
             * Reads the current list only when asKnown yields one; otherwise it starts from an
             * empty list, so a missing rules field begins a fresh list. E.g. rules([a]) then
             * addRule(b) gives [a, b]; addRule(b) alone gives [b]. Each call wraps a new list.
             */
            fun addRule(rule: Rule) = apply {
                rules = JsonField.of(rules.asKnown().getOrNull().orEmpty() + rule)
            }

            /**
             * Not calling this (or ownerId) leaves the field JsonMissing; a null argument instead
             * goes through JsonField.ofNullable.
             */
            fun owner(owner: Owner?) = apply { this.owner = JsonField.ofNullable(owner) }

            fun ownerId(ownerId: String?) = apply { this.ownerId = JsonField.ofNullable(ownerId) }

            /**
             * Rules pass through ImmutableRules at build time, after every addRule call, while the
             * other three fields go in as stored.
             */
            fun build(): Body = Body(name, rules.map(ImmutableRules()), owner, ownerId)
        }
    }

    /** The policy's owner: `public_key` or `user_id`. */
    class Owner
    // Both keys default to JsonMissing; each factory below sets exactly one, while JSON input may
    // carry both, one or neither, and all of it is handed to PolicyOwner.
    @JsonCreator
    private constructor(
        @JsonProperty("public_key") @ExcludeMissing publicKey: JsonField<String> = JsonMissing.of(),
        @JsonProperty("user_id") @ExcludeMissing userId: JsonField<String> = JsonMissing.of(),
    ) : PolicyOwner(publicKey, userId) {

        companion object {

            /**
             * ofPublicKey(k) leaves userId missing, and ofUserId(u) leaves publicKey missing.
             */
            @JvmStatic fun ofPublicKey(publicKey: String) = Owner(publicKey = JsonField.of(publicKey))

            @JvmStatic fun ofUserId(userId: String) = Owner(userId = JsonField.of(userId))
        }
    }

    // A rule's four fields go straight to PolicyRule, typed with this file's Condition union, and
    // each defaults to JsonMissing when absent from JSON.
    class Rule
    @JsonCreator
    private constructor(
        @JsonProperty("name") @ExcludeMissing name: JsonField<String> = JsonMissing.of(),
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("action") @ExcludeMissing action: JsonField<String> = JsonMissing.of(),
        @JsonProperty("conditions")
        @ExcludeMissing
        conditions: JsonField<List<Condition>> = JsonMissing.of(),
    ) : PolicyRule<Rule.Condition>(name, method, action, conditions) {

        companion object {

            /** The following fields are required: `name`, `method`, `action`, `conditions`. */
            @JvmStatic fun builder() = Builder()
        }

        // Inherits its setters from PolicyRule.Builder; build passes the Rule constructor
        // reference so the base builder creates the Rule from the values it holds.
        class Builder internal constructor() : PolicyRule.Builder<Condition, Builder>() {

            fun build(): Rule = build(::Rule)
        }

        /**
         * One condition of a rule, told apart by its `field_source`. Unknown JSON is kept and fails
         * validation.
         */
        @JsonDeserialize(using = Condition.Deserializer::class)
        class Condition private constructor(variant: ModelObject? = null, json: JsonValue? = null) :
            ModelUnion(variant, json) {

            /**
             * Dispatches on the runtime class of variant; when it matches none of the seven
             * classes, such as a null variant, unknown gets the raw JSON, and the default unknown
             * throws. A new variant needs a branch here, a Visitor method, a factory and a type
             * ref in Deserializer.
             */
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

            companion object {

                /**
                 * Each factory wraps a non-null variant and no raw JSON, so accept on a Condition
                 * made here always reaches a typed visit method.
                 */
                @JvmStatic
                fun ofEthereumTransaction(ethereumTransaction: EthereumTransaction) =
                    Condition(ethereumTransaction)

                @JvmStatic
                fun ofEthereumCalldata(ethereumCalldata: EthereumCalldata) =
                    Condition(ethereumCalldata)

                @JvmStatic
                fun ofEthereumTypedDataDomain(ethereumTypedDataDomain: EthereumTypedDataDomain) =
                    Condition(ethereumTypedDataDomain)

                @JvmStatic
                fun ofEthereumTypedDataMessage(ethereumTypedDataMessage: EthereumTypedDataMessage) =
                    Condition(ethereumTypedDataMessage)

                @JvmStatic
                fun ofSolanaProgramInstruction(solanaProgramInstruction: SolanaProgramInstruction) =
                    Condition(solanaProgramInstruction)

                @JvmStatic
                fun ofSolanaSystemProgramInstruction(solanaSystemProgramInstruction: SolanaSystemProgramInstruction) =
                    Condition(solanaSystemProgramInstruction)

                @JvmStatic
                fun ofSolanaTokenProgramInstruction(solanaTokenProgramInstruction: SolanaTokenProgramInstruction) =
                    Condition(solanaTokenProgramInstruction)
            }

            /**
             * One method per variant plus unknown; only unknown has a default body, so an
             * implementation must handle all seven variants.
             */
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
                    // The message embeds the raw JSON, or null when there is none.
                    throw LanviraApiInvalidDataException("Unknown Condition: $json")
                }
            }

            /**
             * Passes Condition's private constructor as a reference along with one type ref per
             * variant, listed in the same order as the branches of accept.
             */
            internal class Deserializer :
                ModelUnion.Deserializer<Condition>(
                    Condition::class,
                    ::Condition,
                    listOf(
                        EthereumTransactionTypeRef(),
                        EthereumCalldataTypeRef(),
                        EthereumTypedDataDomainTypeRef(),
                        EthereumTypedDataMessageTypeRef(),
                        SolanaProgramInstructionTypeRef(),
                        SolanaSystemProgramInstructionTypeRef(),
                        SolanaTokenProgramInstructionTypeRef(),
                    ),
                )

            /**
             * Passes its fixed constant to PolicyCondition along with field_source, which is taken
             * as a raw JsonValue rather than a typed JsonField; the other three fields default to
             * JsonMissing.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                // Gives the base builder the same constant the class passes to PolicyCondition,
                // plus the Value constructor; build then hands over the class constructor so the
                // base builder supplies all four arguments.
                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(ETHEREUM_TRANSACTION, ::Value) {

                    fun build() = build(::EthereumTransaction)
                }

                // Built from a nullable single string, a nullable list of strings and nullable raw
                // JSON; the internal constructor is what the builder receives as ::Value and what
                // Deserializer calls.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    // Adds no methods; it gives this variant's value its own visitor type on top
                    // of ConditionValue.Visitor.
                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    // Supplies the Value class and constructor so ConditionValue.Deserializer
                    // produces this variant's Value type.
                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            /**
             * Same shape as EthereumTransaction plus an abi field, kept as a raw JsonValue so any
             * JSON shape is stored; abi is not passed to PolicyCondition and lives only here.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(ETHEREUM_CALLDATA, ::Value) {

                    /**
                     * Starts as JsonMissing, so a condition built without calling abi() has the
                     * key missing.
                     */
                    private var abi: JsonValue = JsonMissing.of()

                    fun abi(abi: JsonValue) = apply { this.abi = abi }

                    /**
                     * The base build hands over four values; this lambda adds the builder's abi as
                     * the fifth constructor argument, so abi must be set before build() to reach
                     * the condition.
                     */
                    fun build() = build { source, field, operator, value ->
                        EthereumCalldata(source, field, operator, value, abi)
                    }
                }

                // Built the same way as EthereumTransaction.Value but a distinct type, so values
                // of the two variants do not mix.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            /**
             * Carries only the four common fields, like EthereumTransaction, under its own
             * constant.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                // Passes the same constant as the class and the Value constructor to the base
                // builder.
                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(ETHEREUM_TYPED_DATA_DOMAIN, ::Value) {

                    fun build() = build(::EthereumTypedDataDomain)
                }

                // A distinct Value type for this variant, built like the others.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            /**
             * Adds typed_data as a raw JsonValue beside the four common fields; like abi in
             * EthereumCalldata, it stays out of PolicyCondition and is stored here.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(ETHEREUM_TYPED_DATA_MESSAGE, ::Value) {

                    /**
                     * JsonMissing until typedData() is called.
                     */
                    private var typedData: JsonValue = JsonMissing.of()

                    fun typedData(typedData: JsonValue) = apply { this.typedData = typedData }

                    /**
                     * The lambda appends typedData as the fifth argument; the base builder
                     * supplies the other four.
                     */
                    fun build() = build { source, field, operator, value ->
                        EthereumTypedDataMessage(source, field, operator, value, typedData)
                    }
                }

                // A distinct Value type for this variant, built like the others.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            /**
             * Carries only the four common fields, passed with this variant's constant.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                // The builder receives the same constant the class passes to PolicyCondition.
                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(SOLANA_PROGRAM_INSTRUCTION, ::Value) {

                    fun build() = build(::SolanaProgramInstruction)
                }

                // A distinct Value type for this variant, built like the others.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            /**
             * Carries only the four common fields, passed with this variant's constant.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                // The builder receives the same constant the class passes to PolicyCondition, plus
                // the Value constructor.
                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(
                        SOLANA_SYSTEM_PROGRAM_INSTRUCTION,
                        ::Value,
                    ) {

                    fun build() = build(::SolanaSystemProgramInstruction)
                }

                // A distinct Value type for this variant, built like the others.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }

            /**
             * Carries only the four common fields, passed with this variant's constant.
             */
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

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                // The builder receives the same constant the class passes to PolicyCondition, plus
                // the Value constructor.
                class Builder internal constructor() :
                    PolicyCondition.Builder<Value, Builder>(
                        SOLANA_TOKEN_PROGRAM_INSTRUCTION,
                        ::Value,
                    ) {

                    fun build() = build(::SolanaTokenProgramInstruction)
                }

                // A distinct Value type for this variant, built like the others.
                @JsonDeserialize(using = Value.Deserializer::class)
                class Value
                internal constructor(string: String?, strings: List<String>?, json: JsonValue?) :
                    ConditionValue(string, strings, json) {

                    interface Visitor<out T> : ConditionValue.Visitor<T>

                    // Supplies this variant's Value class and constructor so
                    // ConditionValue.Deserializer produces this type.
                    internal class Deserializer :
                        ConditionValue.Deserializer<Value>(Value::class, ::Value)
                }
            }
        }
    }
}
