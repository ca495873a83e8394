/*
 * Models the request that creates a single wallet. The request carries an optional idempotency
 * key, sent as a header, and a JSON body with a required chain type plus four optional settings.
 * Those settings are policy ids, an owner, an owner id and additional signers, and the body
 * inherits them from WalletSettings. WalletSettings' generic builder casts each setter's result to
 * the concrete builder type, so a chain started on Body.Builder keeps its own methods such as
 * chainType. WalletCreateParams.Builder wraps a Body.Builder and forwards chainType to it. Its
 * build() builds the body and then wraps it with the header and query extras. toBuilder() on the
 * params and on the body copies the settings lists into mutable lists, so edits on the new builder
 * leave the built object unchanged.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.checkKnown
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.headersOf
import io.lanvira.api.core.optional
import io.lanvira.api.core.toImmutable
import io.lanvira.api.core.validityOf
import java.util.Optional

/** Creates a wallet. */
class WalletCreateParams
private constructor(
    private val lanviraIdempotencyKey: String?,
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Wraps the nullable key, so an unset key reads as an empty Optional.
    fun lanviraIdempotencyKey(): Optional<String> = Optional.ofNullable(lanviraIdempotencyKey)

    fun _body(): Body = body

    fun _additionalHeaders(): Headers = additionalHeaders

    fun _additionalQueryParams(): QueryParams = additionalQueryParams

    // Merges the idempotency key into the extra headers under lanvira-idempotency-key. When no key
    // was set, the pair carries null.
    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-idempotency-key" to lanviraIdempotencyKey)

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        /** The body's `chainType` is required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletCreateParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        /**
         * Held outside the body because it travels as a header rather than as JSON.
         */
        private var lanviraIdempotencyKey: String? = null
        private var body: Body.Builder = Body.builder()

        @JvmSynthetic
        internal fun from(params: WalletCreateParams) = apply {
            lanviraIdempotencyKey = params.lanviraIdempotencyKey
            // The body is turned back into its builder so the chain type and the settings can
            // still be changed one field at a time.
            body = params.body.toBuilder()
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun lanviraIdempotencyKey(lanviraIdempotencyKey: String?) = apply {
            this.lanviraIdempotencyKey = lanviraIdempotencyKey
        }

        /**
         * Replaces everything set on the body so far, including any earlier chainType call.
         * Calling chainType after body() edits the new body instead.
         */
        fun body(body: Body) = apply { this.body = body.toBuilder() }

        /**
         * Forwards to the nested body builder. Only the chain type has a shortcut here, so the
         * settings go in through body().
         */
        fun chainType(chainType: Wallet.ChainType) = apply { body.chainType(chainType) }

        /** @throws IllegalStateException if the body's `chainType` is unset. */
        fun build(): WalletCreateParams =
            WalletCreateParams(lanviraIdempotencyKey, body.build(), additionalHeaders.build(), additionalQueryParams.build())
    }

    class Body
    // Jackson reads all five JSON properties. The four settings go straight to the WalletSettings
    // constructor, which stores them, and only chain_type is kept in this class.
    @JsonCreator
    private constructor(
        @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<Wallet.ChainType> = JsonMissing.of(),
        @JsonProperty("policy_ids") @ExcludeMissing policyIds: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("owner") @ExcludeMissing owner: JsonField<Owner> = JsonMissing.of(),
        @JsonProperty("owner_id") @ExcludeMissing ownerId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("additional_signers")
        @ExcludeMissing
        additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of(),
    ) : WalletSettings(policyIds, owner, ownerId, additionalSigners) {

        // Required: this is the one body field that build() and validation insist on.
        fun chainType(): Wallet.ChainType = chainType.getRequired("chain_type")

        @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<Wallet.ChainType> = chainType

        fun toBuilder() = Builder().from(this)

        // Checks the chain type enum first, then the inherited settings. A failing chain type
        // therefore stops validation before the settings are read.
        override fun validateFields() {
            chainType().validate()
            super.validateFields()
        }

        // Adds this body's chain-type score to the inherited settings' score, because validityOf
        // here only sees chainType.
        @JvmSynthetic override fun validity(): Int = validityOf(chainType) + super.validity()

        companion object {

            /** The `chainType` is required. */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() : WalletSettings.Builder<Builder>() {

            /**
             * Null until set, and Body.build() rejects it then through checkRequired.
             */
            private var chainType: JsonField<Wallet.ChainType>? = null

            @JvmSynthetic
            internal fun from(body: Body) = apply {
                // Takes the raw field, so whatever value the body held is kept exactly as it was.
                chainType = body.chainType
                // settingsFrom copies the policy ids and signers into fresh mutable lists, so
                // adding ids or signers on this builder leaves the source body untouched.
                settingsFrom(body)
            }

            fun chainType(chainType: Wallet.ChainType) = apply { this.chainType = JsonField.of(chainType) }

            /** @throws IllegalStateException if `chainType` is unset. */
            fun build(): Body =
                Body(checkRequired("chainType", chainType), immutablePolicyIds(), owner, ownerId, immutableSigners())
        }
    }

    /** A key quorum or signer that may sign for the wallet, optionally under its own policies. */
    class AdditionalSigner
    // Jackson's entry point. Both fields are handed to SignerEntry, which this class extends, and
    // this class adds only the builder.
    @JsonCreator
    private constructor(
        @JsonProperty("signer_id") @ExcludeMissing signerId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("override_policy_ids")
        @ExcludeMissing
        overridePolicyIds: JsonField<List<String>> = JsonMissing.of(),
    ) : SignerEntry(signerId, overridePolicyIds) {

        // Lets a signer be copied into a builder, changed and rebuilt.
        fun toBuilder() = Builder().from(this)

        companion object {

            /** The `signerId` is required. */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [AdditionalSigner]. */
        class Builder internal constructor() {

            /**
             * Null means unset, and build() rejects a null signerId through checkRequired.
             */
            private var signerId: JsonField<String>? = null
            /**
             * Null means no list was given, and build() then sends JsonMissing. Once set, the
             * field holds a mutable list that addOverridePolicyId appends to.
             */
            private var overridePolicyIds: JsonField<MutableList<String>>? = null

            @JvmSynthetic
            internal fun from(additionalSigner: AdditionalSigner) = apply {
                signerId = additionalSigner._signerId()
                overridePolicyIds = additionalSigner._overridePolicyIds().map { fromCopyStrings(it) }
            }

            fun signerId(signerId: String) = apply { this.signerId = JsonField.of(signerId) }

            fun overridePolicyIds(overridePolicyIds: List<String>) = apply {
                this.overridePolicyIds = JsonField.of(overridePolicyIdsCopy(overridePolicyIds))
            }

            /**
             * Starts an empty list on the first call, and checkKnown pulls the list out of the
             * field before the id is appended. For example, addOverridePolicyId("a") then
             * addOverridePolicyId("b") on a fresh builder gives [a, b]. A later
             * overridePolicyIds(list) call replaces both.
             */
            fun addOverridePolicyId(overridePolicyId: String) = apply {
                overridePolicyIds =
                    (overridePolicyIds ?: JsonField.of(mutableListOf())).also {
                        checkKnown("overridePolicyIds", it).add(overridePolicyId)
                    }
            }

            /** @throws IllegalStateException if `signerId` is unset. */
            fun build(): AdditionalSigner =
                AdditionalSigner(
                    checkRequired("signerId", signerId),
                    overridePolicyIds?.map { buildToImmutableStrings(it) } ?: JsonMissing.of(),
                )
        }
    }

    /** The wallet's owner: a P-256 public key or a user. */
    class Owner
    // Either key may be present. The two factories below each set exactly one, while Jackson can
    // fill both or neither.
    @JsonCreator
    private constructor(
        @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
        @JsonProperty("user_id") @ExcludeMissing private val userId: JsonField<String> = JsonMissing.of(),
    ) : ModelObject() {

        fun publicKey(): Optional<String> = publicKey.optional("public_key")

        fun userId(): Optional<String> = userId.optional("user_id")

        @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

        @JsonProperty("user_id") @ExcludeMissing fun _userId(): JsonField<String> = userId

        // Both fields are optional, so this only reads them.
        override fun validateFields() {
            publicKey()
            userId()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(publicKey, userId)

        companion object {

            // Sets public_key only and leaves user_id missing. ofUserId does the reverse.
            @JvmStatic fun ofPublicKey(publicKey: String) = Owner(publicKey = JsonField.of(publicKey))

            @JvmStatic fun ofUserId(userId: String) = Owner(userId = JsonField.of(userId))
        }
    }
}

/** The wallet settings a create body and an update body share, all of them optional. */
abstract class WalletSettings
/**
 * Holds the four optional settings fields for subclasses such as the create body. Because the
 * constructor is internal, only this module can extend it.
 */
internal constructor(
    private val policyIds: JsonField<List<String>>,
    private val owner: JsonField<WalletCreateParams.Owner>,
    private val ownerId: JsonField<String>,
    private val additionalSigners: JsonField<List<WalletCreateParams.AdditionalSigner>>,
) : ModelObject() {

    fun policyIds(): Optional<List<String>> = policyIds.optional("policy_ids")

    fun owner(): Optional<WalletCreateParams.Owner> = owner.optional("owner")

    fun ownerId(): Optional<String> = ownerId.optional("owner_id")

    fun additionalSigners(): Optional<List<WalletCreateParams.AdditionalSigner>> =
        additionalSigners.optional("additional_signers")

    @JsonProperty("policy_ids") @ExcludeMissing fun _policyIds(): JsonField<List<String>> = policyIds

    @JsonProperty("owner") @ExcludeMissing fun _owner(): JsonField<WalletCreateParams.Owner> = owner

    @JsonProperty("owner_id") @ExcludeMissing fun _ownerId(): JsonField<String> = ownerId

    @JsonProperty("additional_signers")
    @ExcludeMissing
    fun _additionalSigners(): JsonField<List<WalletCreateParams.AdditionalSigner>> = additionalSigners

    // Reads each field. The owner and the additional signers go through validateOwner and
    // validateSigners only when present.
    override fun validateFields() {
        policyIds()
        owner().ifPresent { it.validateOwner() }
        ownerId()
        additionalSigners().ifPresent { it.validateSigners() }
    }

    // Scores just the four settings fields, so subclasses add their own fields' scores to this
    // value.
    @JvmSynthetic override fun validity(): Int = validityOf(policyIds, owner, ownerId, additionalSigners)

    // B is the concrete builder. Each setter casts this to B, so a chain started on a subclass
    // builder keeps returning that subclass. The cast is unchecked and holds as long as each
    // subclass passes itself as B, as Body.Builder does.
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>> internal constructor() {

        // Null means no policy ids were given, and the build then sends JsonMissing. owner and
        // ownerId start as JsonMissing instead and are never null.
        internal var policyIds: JsonField<MutableList<String>>? = null
        internal var owner: JsonField<WalletCreateParams.Owner> = JsonMissing.of()
        internal var ownerId: JsonField<String> = JsonMissing.of()
        internal var additionalSigners: JsonField<MutableList<WalletCreateParams.AdditionalSigner>>? = null

        internal fun settingsFrom(settings: WalletSettings) {
            // Copies each list into a fresh mutable list, so the builder never edits a list held
            // by a built object.
            policyIds = settings.policyIds.map { it.toMutableList() }
            owner = settings.owner
            ownerId = settings.ownerId
            additionalSigners = settings.additionalSigners.map { it.toMutableList() }
        }

        fun policyIds(policyIds: List<String>): B = apply {
            this.policyIds = JsonField.of(policyIds.toMutableList())
        } as B

        // Creates the list on first use, and checkKnown pulls the list out of the field before the
        // id is added. For example, addPolicyId("p1") then addPolicyId("p2") on a fresh builder
        // gives [p1, p2]. A later policyIds(list) call replaces both.
        fun addPolicyId(policyId: String): B = apply {
            policyIds = (policyIds ?: JsonField.of(mutableListOf())).also { checkKnown("policyIds", it).add(policyId) }
        } as B

        /** A null owner is sent as JSON null. */
        fun owner(owner: WalletCreateParams.Owner?): B = apply { this.owner = JsonField.ofNullable(owner) } as B

        // Like owner, null goes through JsonField.ofNullable, so it becomes an explicit null
        // rather than a missing field.
        fun ownerId(ownerId: String?): B = apply { this.ownerId = JsonField.ofNullable(ownerId) } as B

        fun additionalSigners(additionalSigners: List<WalletCreateParams.AdditionalSigner>): B = apply {
            this.additionalSigners = JsonField.of(additionalSigners.toMutableList())
        } as B

        // Appends to the signers list, creating it on the first call, the same way addPolicyId
        // does for ids.
        fun addAdditionalSigner(additionalSigner: WalletCreateParams.AdditionalSigner): B = apply {
            additionalSigners =
                (additionalSigners ?: JsonField.of(mutableListOf())).also {
                    checkKnown("additionalSigners", it).add(additionalSigner)
                }
        } as B

        // Called by a subclass's build(). It hands over an immutable form of the list, or
        // JsonMissing when no list was ever given.
        internal fun immutablePolicyIds(): JsonField<List<String>> =
            policyIds?.map { it.toImmutable() } ?: JsonMissing.of()

        internal fun immutableSigners(): JsonField<List<WalletCreateParams.AdditionalSigner>> =
            additionalSigners?.map { it.toImmutable() } ?: JsonMissing.of()
    }
}
