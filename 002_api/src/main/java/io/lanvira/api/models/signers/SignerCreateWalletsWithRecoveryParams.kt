/*
 * Models the request that creates wallets with recovery: an outer Params object carrying a JSON
 * Body plus extra headers and query parameters, and the nested RecoveryUser, LinkedAccount,
 * Wallet, AdditionalSigner and Owner types that make up that body. Callers fill the outer Builder,
 * which forwards every body setter to a Body.Builder and, in build, builds the Body before the
 * headers and query parameters. Each model keeps its values as JsonField so Jackson can read and
 * write them through the underscore getters, and validateFields walks from Body into each Wallet,
 * the primary signer and the recovery user's linked accounts.
 */
package io.lanvira.api.models.signers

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
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.models.wallets.Wallet.ChainType
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams.PrimarySigner
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Creates wallets whose primary signer is a key quorum and that a recovery user can recover; the
 * wallets may also have additional signers and an owner.
 */
class SignerCreateWalletsWithRecoveryParams
/**
 * Private, so instances come only from Builder.build, and the body has by then passed
 * Body.Builder's required-field checks.
 */
private constructor(
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun _body(): Body = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    companion object {

        /** `wallets`, `primarySigner` and `recoveryUser` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [SignerCreateWalletsWithRecoveryParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        /**
         * The outer builder keeps no body fields of its own; every setter writes through to this
         * Body.Builder, so calling the same setter twice keeps only the second value.
         */
        private val body: Body.Builder = Body.builder()

        fun wallets(wallets: List<Wallet>) = apply { body.wallets(wallets) }

        /**
         * PrimarySigner is the type imported from the wallets request model, so both requests
         * share its shape.
         */
        fun primarySigner(primarySigner: PrimarySigner) = apply { body.primarySigner(primarySigner) }

        fun recoveryUser(recoveryUser: RecoveryUser) = apply { body.recoveryUser(recoveryUser) }

        /** @throws IllegalStateException if a required field is unset. */
        fun build(): SignerCreateWalletsWithRecoveryParams =
            SignerCreateWalletsWithRecoveryParams(body.build(), additionalHeaders.build(), additionalQueryParams.build())
    }

    /** The JSON body of the request. */
    class Body
    // Jackson fills the three fields from the wallets, primary_signer and recovery_user keys; any
    // key absent from the JSON stays JsonMissing and is only caught when its getRequired getter or
    // validateFields runs.
    @JsonCreator
    private constructor(
        @JsonProperty("wallets") @ExcludeMissing private val wallets: JsonField<List<Wallet>> = JsonMissing.of(),
        @JsonProperty("primary_signer")
        @ExcludeMissing
        private val primarySigner: JsonField<PrimarySigner> = JsonMissing.of(),
        @JsonProperty("recovery_user")
        @ExcludeMissing
        private val recoveryUser: JsonField<RecoveryUser> = JsonMissing.of(),
    ) : ModelObject() {

        fun wallets(): List<Wallet> = wallets.getRequired("wallets")

        fun primarySigner(): PrimarySigner = primarySigner.getRequired("primary_signer")

        fun recoveryUser(): RecoveryUser = recoveryUser.getRequired("recovery_user")

        @JsonProperty("wallets") @ExcludeMissing fun _wallets(): JsonField<List<Wallet>> = wallets

        @JsonProperty("primary_signer") @ExcludeMissing fun _primarySigner(): JsonField<PrimarySigner> = primarySigner

        @JsonProperty("recovery_user") @ExcludeMissing fun _recoveryUser(): JsonField<RecoveryUser> = recoveryUser

        // The checks run in a fixed order, wallets, then the primary signer, then the recovery
        // user, which decides which error is seen first when several parts are bad.
        override fun validateFields() {
            wallets().forEach { it.validate() }
            primarySigner().validate()
            recoveryUser().validate()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(wallets, primarySigner, recoveryUser)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() {

            /**
             * All three fields are required, so each starts as null rather than JsonMissing,
             * letting checkRequired in build report the first unset one by its builder name.
             */
            private var wallets: JsonField<List<Wallet>>? = null
            private var primarySigner: JsonField<PrimarySigner>? = null
            private var recoveryUser: JsonField<RecoveryUser>? = null

            fun wallets(wallets: List<Wallet>) = apply {
                // The list goes through
                // SignerCreateWalletsWithRecoveryParamsBodyBuilderWalletsClosure1x1 before
                // wrapping, and build maps it once more with
                // SignerCreateWalletsWithRecoveryParamsBodyBuilderBuildClosure.
                this.wallets = JsonField.of(SignerCreateWalletsWithRecoveryParamsBodyBuilderWalletsClosure1x1(wallets))
            }

            fun primarySigner(primarySigner: PrimarySigner) = apply { this.primarySigner = JsonField.of(primarySigner) }

            fun recoveryUser(recoveryUser: RecoveryUser) = apply { this.recoveryUser = JsonField.of(recoveryUser) }

            /**
             * Kotlin evaluates the arguments left to right, so with nothing set the error names
             * wallets, not primarySigner or recoveryUser.
             */
            fun build(): Body =
                Body(
                    checkRequired("wallets", wallets).map(SignerCreateWalletsWithRecoveryParamsBodyBuilderBuildClosure),
                    checkRequired("primarySigner", primarySigner),
                    checkRequired("recoveryUser", recoveryUser),
                )
        }
    }

    /** The user who can recover the wallets, identified by the accounts linked to them. */
    class RecoveryUser
    @JsonCreator
    private constructor(
        @JsonProperty("linked_accounts")
        @ExcludeMissing
        private val linkedAccounts: JsonField<List<LinkedAccount>> = JsonMissing.of(),
    ) : ModelObject() {

        // Required, but an empty list passes validateFields, since the check only walks the
        // entries.
        fun linkedAccounts(): List<LinkedAccount> = linkedAccounts.getRequired("linked_accounts")

        @JsonProperty("linked_accounts")
        @ExcludeMissing
        fun _linkedAccounts(): JsonField<List<LinkedAccount>> = linkedAccounts

        override fun validateFields() {
            linkedAccounts().forEach { it.validate() }
        }

        @JvmSynthetic override fun validity(): Int = validityOf(linkedAccounts)

        companion object {

            /** The `linkedAccounts` are required. */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [RecoveryUser]. */
        class Builder internal constructor() {

            /**
             * Null until linkedAccounts is called; build then reports linkedAccounts as the
             * missing field.
             */
            private var linkedAccounts: JsonField<List<LinkedAccount>>? = null

            fun linkedAccounts(linkedAccounts: List<LinkedAccount>) = apply {
                this.linkedAccounts =
                    JsonField.of(SignerCreateWalletsWithRecoveryParamsRecoveryUserBuilderLinkedAccountsClosure1x1(linkedAccounts))
            }

            fun build(): RecoveryUser =
                RecoveryUser(
                    checkRequired("linkedAccounts", linkedAccounts)
                        .map(SignerCreateWalletsWithRecoveryParamsRecoveryUserBuilderBuildClosure)
                )
        }

        /** An email address (`type` `email`) or a custom auth user id (`type` `custom_auth`). */
        class LinkedAccount
        // Jackson can build any combination of the three fields; the two factories below set type
        // together with exactly one of address or customUserId.
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonField<String> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("custom_user_id")
            @ExcludeMissing
            private val customUserId: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun type(): String = type.getRequired("type")

            fun address(): Optional<String> = address.optional("address")

            fun customUserId(): Optional<String> = customUserId.optional("custom_user_id")

            @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<String> = type

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            @JsonProperty("custom_user_id") @ExcludeMissing fun _customUserId(): JsonField<String> = customUserId

            // Only presence is checked: type must exist but may hold any string, and neither
            // address nor customUserId is required, so an email entry without an address still
            // passes here, unlike the user model's variants, which compare their type constant.
            override fun validateFields() {
                type()
                address()
                customUserId()
            }

            @JvmSynthetic override fun validity(): Int = validityOf(type, address, customUserId)

            companion object {

                // ofEmail fills type and address by position and leaves customUserId missing;
                // ofCustomAuth names customUserId, so address stays missing.
                @JvmStatic
                fun ofEmail(address: String) = LinkedAccount(JsonField.of("email"), JsonField.of(address))

                @JvmStatic
                fun ofCustomAuth(customUserId: String) =
                    LinkedAccount(JsonField.of("custom_auth"), customUserId = JsonField.of(customUserId))
            }
        }
    }

    /** A wallet to create: its chain and, optionally, its policies, additional signers and owner. */
    class Wallet
    @JsonCreator
    private constructor(
        @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<ChainType> = JsonMissing.of(),
        @JsonProperty("policy_ids") @ExcludeMissing private val policyIds: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("additional_signers")
        @ExcludeMissing
        private val additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of(),
        @JsonProperty("owner") @ExcludeMissing private val owner: JsonField<Owner> = JsonMissing.of(),
    ) : ModelObject() {

        // chainType is required and the other three getters are optional, so a missing policy
        // list, signer list or owner comes back as an empty Optional.
        fun chainType(): ChainType = chainType.getRequired("chain_type")

        fun policyIds(): Optional<List<String>> = policyIds.optional("policy_ids")

        fun additionalSigners(): Optional<List<AdditionalSigner>> = additionalSigners.optional("additional_signers")

        fun owner(): Optional<Owner> = owner.optional("owner")

        @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<ChainType> = chainType

        @JsonProperty("policy_ids") @ExcludeMissing fun _policyIds(): JsonField<List<String>> = policyIds

        @JsonProperty("additional_signers")
        @ExcludeMissing
        fun _additionalSigners(): JsonField<List<AdditionalSigner>> = additionalSigners

        @JsonProperty("owner") @ExcludeMissing fun _owner(): JsonField<Owner> = owner

        // Additional signers and owner are looked at only when present: getOrNull turns an empty
        // Optional into null, so let skips the closure.
        override fun validateFields() {
            chainType().validate()
            policyIds()
            additionalSigners().getOrNull()?.let(SignerCreateWalletsWithRecoveryParamsWalletValidateClosure1x1)
            owner().getOrNull()?.let(SignerCreateWalletsWithRecoveryParamsWalletValidateClosure1x2)
        }

        @JvmSynthetic override fun validity(): Int = validityOf(chainType, policyIds, additionalSigners, owner)

        companion object {

            /** The `chainType` is required. */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Wallet]. */
        class Builder internal constructor() {

            /**
             * Only chainType starts as null; the optional fields start as JsonMissing so build can
             * pass them on unset.
             */
            private var chainType: JsonField<ChainType>? = null
            private var policyIds: JsonField<List<String>> = JsonMissing.of()
            private var additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of()
            private var owner: JsonField<Owner> = JsonMissing.of()

            fun chainType(chainType: ChainType) = apply { this.chainType = JsonField.of(chainType) }

            fun policyIds(policyIds: List<String>) = apply {
                this.policyIds = JsonField.of(SignerCreateWalletsWithRecoveryParamsWalletBuilderPolicyIdsClosure1x1(policyIds))
            }

            fun additionalSigners(additionalSigners: List<AdditionalSigner>) = apply {
                this.additionalSigners =
                    JsonField.of(
                        SignerCreateWalletsWithRecoveryParamsWalletBuilderAdditionalSignersClosure1x1(additionalSigners)
                    )
            }

            fun owner(owner: Owner) = apply { this.owner = JsonField.of(owner) }

            /**
             * policyIds and additionalSigners pass through map with their closures whether or not
             * they were set, while owner goes to the constructor as stored.
             */
            fun build(): Wallet =
                Wallet(
                    checkRequired("chainType", chainType),
                    policyIds.map(SignerCreateWalletsWithRecoveryParamsWalletBuilderBuildClosure2),
                    additionalSigners.map(SignerCreateWalletsWithRecoveryParamsWalletBuilderBuildClosure),
                    owner,
                )
        }

        /** A key quorum or signer that may sign for the wallet besides its owner. */
        class AdditionalSigner
        @JsonCreator
        private constructor(
            @JsonProperty("signer_id") @ExcludeMissing private val signerId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("override_policy_ids")
            @ExcludeMissing
            private val overridePolicyIds: JsonField<List<String>> = JsonMissing.of(),
        ) : ModelObject() {

            // signerId is required; overridePolicyIds stays optional and is missing unless given
            // to of.
            fun signerId(): String = signerId.getRequired("signer_id")

            fun overridePolicyIds(): Optional<List<String>> = overridePolicyIds.optional("override_policy_ids")

            @JsonProperty("signer_id") @ExcludeMissing fun _signerId(): JsonField<String> = signerId

            @JsonProperty("override_policy_ids")
            @ExcludeMissing
            fun _overridePolicyIds(): JsonField<List<String>> = overridePolicyIds

            override fun validateFields() {
                signerId()
                overridePolicyIds()
            }

            @JvmSynthetic override fun validity(): Int = validityOf(signerId, overridePolicyIds)

            companion object {

                // A null overridePolicyIds becomes JsonMissing rather than an empty list, and a
                // given list is copied with toList, so changing the caller's list afterwards
                // leaves this signer unchanged. With JvmOverloads, Java callers also get
                // of(signerId) alone.
                @JvmStatic
                @JvmOverloads
                fun of(signerId: String, overridePolicyIds: List<String>? = null) =
                    AdditionalSigner(
                        JsonField.of(signerId),
                        overridePolicyIds?.let { JsonField.of(it.toList()) } ?: JsonMissing.of(),
                    )
            }
        }

        /** The owner of the wallet: a P-256 public key or a user id. */
        class Owner
        @JsonCreator
        private constructor(
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("user_id") @ExcludeMissing private val userId: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun publicKey(): Optional<String> = publicKey.optional("public_key")

            fun userId(): Optional<String> = userId.optional("user_id")

            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

            @JsonProperty("user_id") @ExcludeMissing fun _userId(): JsonField<String> = userId

            // Both getters are optional, so an Owner with neither key or with both passes
            // validateFields; only the factories below set exactly one.
            override fun validateFields() {
                publicKey()
                userId()
            }

            @JvmSynthetic override fun validity(): Int = validityOf(publicKey, userId)

            companion object {

                // ofPublicKey fills the first constructor slot by position, while ofUserId has to
                // name userId to skip it.
                @JvmStatic fun ofPublicKey(publicKey: String) = Owner(JsonField.of(publicKey))

                @JvmStatic fun ofUserId(userId: String) = Owner(userId = JsonField.of(userId))
            }
        }
    }
}
