/*
 * Models the request that creates a batch of wallets. The wallets share one primary signer, given
 * by its key quorum id, and one recovery user. The params builder collects the wallets, the signer
 * and the recovery user. Its build() uses checkRequired to make sure all three were set, then
 * packs them into a Body. The recovery user holds a list of linked accounts. Each account is a
 * LinkedAccount union of an email account or a custom auth account. Jackson picks the variant
 * through the union's Deserializer, and callers branch on it with the is/as methods or a Visitor.
 * Validation walks down this tree: every wallet, then the signer, then the recovery user and each
 * of its linked accounts.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelEnum
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional

/** Creates wallets whose primary signer is a key quorum and that a recovery user can recover. */
class WalletCreateWalletsWithRecoveryParams
private constructor(
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun _body(): Body = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    companion object {

        /** `primarySigner`, `recoveryUser` and `wallets` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletCreateWalletsWithRecoveryParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        /**
         * Null means unset, and build() passes each of these to checkRequired.
         */
        private var primarySigner: JsonField<PrimarySigner>? = null
        private var recoveryUser: JsonField<RecoveryUser>? = null
        /**
         * Kept as a bare mutable list rather than a JsonField, because wallets are only set
         * through the typed methods below.
         */
        private var wallets: MutableList<Wallet>? = null

        fun primarySigner(primarySigner: PrimarySigner) = apply { this.primarySigner = JsonField.of(primarySigner) }

        fun recoveryUser(recoveryUser: RecoveryUser) = apply { this.recoveryUser = JsonField.of(recoveryUser) }

        fun wallets(wallets: List<Wallet>) = apply {
            // Replaces any wallets set or added before this call.
            this.wallets = WalletCreateWalletsWithRecoveryParamsBodyBuilderWalletsClosure1x1(wallets).toMutableList()
        }

        /**
         * Creates the list on the first call, then appends. For example, two addWallet calls on a
         * fresh builder give a list of two, in call order.
         */
        fun addWallet(wallet: Wallet) = apply { wallets = (wallets ?: mutableListOf()).apply { add(wallet) } }

        /** @throws IllegalStateException if a required field is unset. */
        fun build(): WalletCreateWalletsWithRecoveryParams =
            WalletCreateWalletsWithRecoveryParams(
                Body(
                    JsonField.of(WalletCreateWalletsWithRecoveryParamsBodyBuilderBuildClosure(checkRequired("wallets", wallets))),
                    checkRequired("primarySigner", primarySigner),
                    checkRequired("recoveryUser", recoveryUser),
                ),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }

    class Body
    // Jackson's entry point. The argument order is wallets, primary signer, recovery user, which
    // build() above follows.
    @JsonCreator
    internal constructor(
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

        // Validates each wallet, then the signer, then the recovery user. The first that throws
        // stops the rest.
        override fun validateFields() {
            wallets().forEach { it.validate() }
            primarySigner().validate()
            recoveryUser().validate()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(wallets, primarySigner, recoveryUser)
    }

    /** The signer that controls the new wallets. */
    class PrimarySigner
    // Jackson's entry point. The only property is subject_id.
    @JsonCreator
    private constructor(
        @JsonProperty("subject_id") @ExcludeMissing private val subjectId: JsonField<String> = JsonMissing.of(),
    ) : ModelObject() {

        /** The key quorum id of the signer. */
        fun subjectId(): String = subjectId.getRequired("subject_id")

        @JsonProperty("subject_id") @ExcludeMissing fun _subjectId(): JsonField<String> = subjectId

        // Reading the required id is the whole check.
        override fun validateFields() {
            subjectId()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(subjectId)

        companion object {

            /** The `subjectId` is required. */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [PrimarySigner]. */
        class Builder internal constructor() {

            /**
             * Null until set, and build() rejects it through checkRequired.
             */
            private var subjectId: JsonField<String>? = null

            fun subjectId(subjectId: String) = apply { this.subjectId = JsonField.of(subjectId) }

            fun build(): PrimarySigner = PrimarySigner(checkRequired("subjectId", subjectId))
        }
    }

    /** The user who can recover the wallets, identified by the accounts linked to them. */
    class RecoveryUser
    // Jackson's entry point. The only property is linked_accounts.
    @JsonCreator
    private constructor(
        @JsonProperty("linked_accounts")
        @ExcludeMissing
        private val linkedAccounts: JsonField<List<LinkedAccount>> = JsonMissing.of(),
    ) : ModelObject() {

        fun linkedAccounts(): List<LinkedAccount> = linkedAccounts.getRequired("linked_accounts")

        @JsonProperty("linked_accounts")
        @ExcludeMissing
        fun _linkedAccounts(): JsonField<List<LinkedAccount>> = linkedAccounts

        // Runs each linked account's validate() in list order.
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
             * Null until a list is given or an account is added, and build() rejects it if still
             * null.
             */
            private var linkedAccounts: MutableList<LinkedAccount>? = null

            fun linkedAccounts(linkedAccounts: List<LinkedAccount>) = apply {
                this.linkedAccounts =
                    WalletCreateWalletsWithRecoveryParamsRecoveryUserBuilderLinkedAccountsClosure1x1(linkedAccounts)
                        .toMutableList()
            }

            /**
             * Creates the list on first use. For example, adding an email account and then a
             * custom auth account yields two entries in that order.
             */
            fun addLinkedAccount(linkedAccount: LinkedAccount) = apply {
                linkedAccounts = (linkedAccounts ?: mutableListOf()).apply { add(linkedAccount) }
            }

            /**
             * Wraps the email variant in a LinkedAccount before appending it.
             */
            fun addLinkedAccount(unionMember0: LinkedAccount.UnionMember0) =
                addLinkedAccount(LinkedAccount.ofUnionMember0(unionMember0))

            /**
             * Wraps the custom auth variant in a LinkedAccount before appending it.
             */
            fun addLinkedAccount(unionMember1: LinkedAccount.UnionMember1) =
                addLinkedAccount(LinkedAccount.ofUnionMember1(unionMember1))

            /** @throws IllegalStateException if `linkedAccounts` is unset. */
            fun build(): RecoveryUser =
                RecoveryUser(
                    JsonField.of(
                        WalletCreateWalletsWithRecoveryParamsRecoveryUserBuilderBuildClosure(
                            checkRequired("linkedAccounts", linkedAccounts)
                        )
                    )
                )
        }

        /** An email address (UnionMember0) or a custom auth user id (UnionMember1). */
        @JsonDeserialize(using = LinkedAccount.Deserializer::class)
        class LinkedAccount private constructor(variant: ModelObject?, json: JsonValue?) : ModelUnion(variant, json) {

            /**
             * Both checks are false when no variant was matched.
             */
            fun isUnionMember0(): Boolean = variant is UnionMember0

            fun isUnionMember1(): Boolean = variant is UnionMember1

            /**
             * Call only after isUnionMember0() confirms the variant. variantAs receives the name
             * to use in its result.
             */
            fun asUnionMember0(): UnionMember0 = variantAs("unionMember0")

            fun asUnionMember1(): UnionMember1 = variantAs("unionMember1")

            /**
             * Branches on the variant. Anything else, such as a null variant, goes to unknown with
             * the raw JSON, or with null when no JSON was kept.
             */
            fun <T> accept(visitor: Visitor<T>): T =
                when (variant) {
                    is UnionMember0 -> visitor.visitUnionMember0(variant)
                    is UnionMember1 -> visitor.visitUnionMember1(variant)
                    else -> visitor.unknown(_json().orElse(null))
                }

            companion object {

                /**
                 * Factories pass null JSON because the value is built in code rather than read.
                 */
                @JvmStatic fun ofUnionMember0(unionMember0: UnionMember0) = LinkedAccount(unionMember0, null)

                @JvmStatic fun ofUnionMember1(unionMember1: UnionMember1) = LinkedAccount(unionMember1, null)
            }

            interface Visitor<out T> {

                fun visitUnionMember0(unionMember0: UnionMember0): T

                fun visitUnionMember1(unionMember1: UnionMember1): T

                /** @throws LanviraApiInvalidDataException in the default implementation. */
                fun unknown(json: JsonValue?): T {
                    // Default for callers that don't expect other account types. Override it to
                    // handle them without an exception.
                    throw LanviraApiInvalidDataException("Unknown LinkedAccount: $json")
                }
            }

            /**
             * Hands the shared deserializer this class, its constructor and a list of two type
             * references to try.
             */
            internal class Deserializer :
                ModelUnion.Deserializer<LinkedAccount>(
                    LinkedAccount::class,
                    ::LinkedAccount,
                    listOf(
                        WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure(),
                        WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2(),
                    ),
                )

            /** An email account: `{type: "email", address}`. */
            class UnionMember0
            /**
             * Built by Jackson or by its Builder. Both fields are required.
             */
            @JsonCreator
            private constructor(
                @JsonProperty("type") @ExcludeMissing private val type: JsonField<Type> = JsonMissing.of(),
                @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            ) : ModelObject() {

                fun type(): Type = type.getRequired("type")

                fun address(): String = address.getRequired("address")

                @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<Type> = type

                @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

                // Checks the type enum, then reads the required address.
                override fun validateFields() {
                    type().validate()
                    address()
                }

                @JvmSynthetic override fun validity(): Int = validityOf(type, address)

                companion object {

                    /** `type` and `address` are required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [UnionMember0]. */
                class Builder internal constructor() {

                    /**
                     * Both null until set, and build() rejects the first one still missing, type
                     * before address.
                     */
                    private var type: JsonField<Type>? = null
                    private var address: JsonField<String>? = null

                    fun type(type: Type) = apply { this.type = JsonField.of(type) }

                    fun address(address: String) = apply { this.address = JsonField.of(address) }

                    fun build(): UnionMember0 =
                        UnionMember0(checkRequired("type", type), checkRequired("address", address))
                }

                // email is the only known value. of() still wraps any string.
                class Type @JsonCreator private constructor(value: JsonField<String>) : ModelEnum<String>(value, "email") {

                    companion object {

                        @JvmField val EMAIL = of("email")

                        @JvmStatic fun of(value: String) = Type(JsonField.of(value))
                    }
                }
            }

            /** A custom auth account: `{type: "custom_auth", custom_user_id}`. */
            class UnionMember1
            /**
             * Built by Jackson or by of() below. Both fields are required.
             */
            @JsonCreator
            private constructor(
                @JsonProperty("type") @ExcludeMissing private val type: JsonField<Type> = JsonMissing.of(),
                @JsonProperty("custom_user_id")
                @ExcludeMissing
                private val customUserId: JsonField<String> = JsonMissing.of(),
            ) : ModelObject() {

                fun type(): Type = type.getRequired("type")

                fun customUserId(): String = customUserId.getRequired("custom_user_id")

                @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<Type> = type

                @JsonProperty("custom_user_id") @ExcludeMissing fun _customUserId(): JsonField<String> = customUserId

                // Checks the type enum, then reads the required user id.
                override fun validateFields() {
                    type().validate()
                    customUserId()
                }

                @JvmSynthetic override fun validity(): Int = validityOf(type, customUserId)

                companion object {

                    // Fills type with CUSTOM_AUTH, so callers supply only the user id. For
                    // example, of("u-1") gives type custom_auth and custom_user_id u-1.
                    @JvmStatic
                    fun of(customUserId: String) = UnionMember1(JsonField.of(Type.CUSTOM_AUTH), JsonField.of(customUserId))
                }

                // custom_auth is the only known value. of() still wraps any string.
                class Type @JsonCreator private constructor(value: JsonField<String>) :
                    ModelEnum<String>(value, "custom_auth") {

                    companion object {

                        @JvmField val CUSTOM_AUTH = of("custom_auth")

                        @JvmStatic fun of(value: String) = Type(JsonField.of(value))
                    }
                }
            }
        }
    }

    /** A wallet to create: its chain and, optionally, its policies. */
    class Wallet
    // Jackson's entry point. chain_type is required and policy_ids is optional.
    @JsonCreator
    private constructor(
        @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<ChainType> = JsonMissing.of(),
        @JsonProperty("policy_ids") @ExcludeMissing private val policyIds: JsonField<List<String>> = JsonMissing.of(),
    ) : ModelObject() {

        fun chainType(): ChainType = chainType.getRequired("chain_type")

        fun policyIds(): Optional<List<String>> = policyIds.optional("policy_ids")

        @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<ChainType> = chainType

        @JsonProperty("policy_ids") @ExcludeMissing fun _policyIds(): JsonField<List<String>> = policyIds

        // Validates the chain type enum. The policy ids only need to be readable.
        override fun validateFields() {
            chainType().validate()
            policyIds()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(chainType, policyIds)

        companion object {

            /** The `chainType` is required. */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Wallet]. */
        class Builder internal constructor() {

            /**
             * chainType is null until set and rejected by build(). policyIds starts as
             * JsonMissing, so it may be left out.
             */
            private var chainType: JsonField<ChainType>? = null
            private var policyIds: JsonField<List<String>> = JsonMissing.of()

            fun chainType(chainType: ChainType) = apply { this.chainType = JsonField.of(chainType) }

            /**
             * Replaces any ids given earlier. This builder has no add method for single ids.
             */
            fun policyIds(policyIds: List<String>) = apply {
                this.policyIds = JsonField.of(WalletCreateWalletsWithRecoveryParamsWalletBuilderPolicyIdsClosure1x1(policyIds))
            }

            /**
             * checkRequired runs on the chain type before the policy ids are mapped, so an unset
             * chain type fails first.
             */
            fun build(): Wallet =
                Wallet(
                    checkRequired("chainType", chainType),
                    policyIds.map(WalletCreateWalletsWithRecoveryParamsWalletBuilderBuildClosure),
                )
        }

        // ethereum and solana are the two known values. of() accepts any other string as well.
        class ChainType @JsonCreator private constructor(value: JsonField<String>) :
            ModelEnum<String>(value, "ethereum", "solana") {

            companion object {

                @JvmField val ETHEREUM = of("ethereum")

                @JvmField val SOLANA = of("solana")

                @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
            }
        }
    }
}
