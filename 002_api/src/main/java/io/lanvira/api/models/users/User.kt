/*
 * Models a user as a tree of Jackson-backed objects: User holds the top-level fields,
 * LinkedAccount is a union over 23 account kinds, and MfaMethod describes one second factor.
 * Jackson builds User and MfaMethod through their private constructors, while LinkedAccount goes
 * through its own Deserializer, which gives ModelUnion the chosen variant or the raw JSON. The
 * variants share type, verification times and wallet fields through three abstract bases whose
 * mutable fields Jackson writes directly. The two helpers at the bottom turn the constant type and
 * chain_type strings into a check in validateFields and a score in validity.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional

/** A user of the app: its linked accounts, second factors and custom metadata. */
class User
/**
 * Every field defaults to JsonMissing, so Jackson accepts a JSON object lacking any of these keys;
 * a missing required key comes to light only when its getter or validateFields reads it through
 * getRequired.
 */
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("created_at") @ExcludeMissing private val createdAt: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("has_accepted_terms")
    @ExcludeMissing
    private val hasAcceptedTerms: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("is_guest") @ExcludeMissing private val isGuest: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("linked_accounts")
    @ExcludeMissing
    private val linkedAccounts: JsonField<List<LinkedAccount>> = JsonMissing.of(),
    @JsonProperty("mfa_methods")
    @ExcludeMissing
    private val mfaMethods: JsonField<List<MfaMethod>> = JsonMissing.of(),
    @JsonProperty("custom_metadata")
    @ExcludeMissing
    private val customMetadata: JsonField<Map<String, JsonValue>> = JsonMissing.of(),
) : ModelObject() {

    fun id(): String = id.getRequired("id")

    /** Unix timestamp of the creation, in seconds. */
    fun createdAt(): Double = createdAt.getRequired("created_at")

    // hasAcceptedTerms and isGuest are required like id, so a reply without them still
    // deserializes but fails when this getter runs, rather than reading as false.
    fun hasAcceptedTerms(): Boolean = hasAcceptedTerms.getRequired("has_accepted_terms")

    fun isGuest(): Boolean = isGuest.getRequired("is_guest")

    // Required but possibly empty; each entry is a LinkedAccount union, whose kind is found
    // through its accessors or accept.
    fun linkedAccounts(): List<LinkedAccount> = linkedAccounts.getRequired("linked_accounts")

    // Each MfaMethod is a plain object, not a union, so its type string is taken as given.
    fun mfaMethods(): List<MfaMethod> = mfaMethods.getRequired("mfa_methods")

    /** Values are strings, numbers or booleans. */
    fun customMetadata(): Optional<Map<String, JsonValue>> = customMetadata.optional("custom_metadata")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Double> = createdAt

    @JsonProperty("has_accepted_terms")
    @ExcludeMissing
    fun _hasAcceptedTerms(): JsonField<Boolean> = hasAcceptedTerms

    @JsonProperty("is_guest") @ExcludeMissing fun _isGuest(): JsonField<Boolean> = isGuest

    @JsonProperty("linked_accounts")
    @ExcludeMissing
    fun _linkedAccounts(): JsonField<List<LinkedAccount>> = linkedAccounts

    @JsonProperty("mfa_methods") @ExcludeMissing fun _mfaMethods(): JsonField<List<MfaMethod>> = mfaMethods

    @JsonProperty("custom_metadata")
    @ExcludeMissing
    fun _customMetadata(): JsonField<Map<String, JsonValue>> = customMetadata

    // Copies this user's fields into a new Builder; User's fields are vals, so changing the
    // Builder never alters this object.
    fun toBuilder() = Builder().from(this)

    /** Checks every field recursively; an unknown linked-account variant throws. */
    override fun validateFields() {
        // The scalar getters run before the lists, so a user missing id and also holding a bad
        // linked account reports the id first; customMetadata is read last as an optional map and
        // its values aren't inspected.
        id()
        createdAt()
        hasAcceptedTerms()
        isGuest()
        // Linked accounts and then MFA methods validate in list order, and the first one that
        // throws stops the rest from being checked.
        linkedAccounts().forEach { it.validate() }
        mfaMethods().forEach { it.validate() }
        customMetadata()
    }

    // Takes all seven raw JsonFields, the optional customMetadata included, straight from the
    // properties instead of calling the getters.
    @JvmSynthetic
    override fun validity(): Int =
        validityOf(id, createdAt, hasAcceptedTerms, isGuest, linkedAccounts, mfaMethods, customMetadata)

    companion object {

        /**
         * Returns a mutable builder for constructing an instance of [User].
         *
         * Required: `id`, `createdAt`, `hasAcceptedTerms`, `isGuest`, `linkedAccounts`, `mfaMethods`.
         */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [User]. */
    class Builder internal constructor() {

        /**
         * The six required fields start as null so checkRequired in build can tell they were never
         * set; customMetadata is optional, starts as JsonMissing and goes to the constructor as it
         * is.
         */
        private var id: JsonField<String>? = null
        private var createdAt: JsonField<Double>? = null
        private var hasAcceptedTerms: JsonField<Boolean>? = null
        private var isGuest: JsonField<Boolean>? = null
        private var linkedAccounts: JsonField<List<LinkedAccount>>? = null
        private var mfaMethods: JsonField<List<MfaMethod>>? = null
        private var customMetadata: JsonField<Map<String, JsonValue>> = JsonMissing.of()

        @JvmSynthetic
        internal fun from(user: User) = apply {
            id = user.id
            createdAt = user.createdAt
            hasAcceptedTerms = user.hasAcceptedTerms
            isGuest = user.isGuest
            linkedAccounts = user.linkedAccounts.map(UserBuilderFromClosure1x1)
            mfaMethods = user.mfaMethods.map(UserBuilderFromClosure1x2)
            customMetadata = user.customMetadata
        }

        fun id(id: String) = apply { this.id = JsonField.of(id) }

        fun createdAt(createdAt: Double) = apply { this.createdAt = JsonField.of(createdAt) }

        fun hasAcceptedTerms(hasAcceptedTerms: Boolean) = apply {
            this.hasAcceptedTerms = JsonField.of(hasAcceptedTerms)
        }

        fun isGuest(isGuest: Boolean) = apply { this.isGuest = JsonField.of(isGuest) }

        /**
         * The list passes through UserBuilderLinkedAccountsClosure1x1 before wrapping, and build
         * maps it again with UserBuilderBuildClosure; calling the setter twice keeps only the
         * second list.
         */
        fun linkedAccounts(linkedAccounts: List<LinkedAccount>) = apply {
            this.linkedAccounts = JsonField.of(UserBuilderLinkedAccountsClosure1x1(linkedAccounts))
        }

        /**
         * Same pattern as linkedAccounts, with UserBuilderMfaMethodsClosure1x1 here and
         * UserBuilderBuildClosure2 in build.
         */
        fun mfaMethods(mfaMethods: List<MfaMethod>) = apply {
            this.mfaMethods = JsonField.of(UserBuilderMfaMethodsClosure1x1(mfaMethods))
        }

        /**
         * Unlike the two list setters, the map is wrapped as given, with no closure applied here
         * or in build.
         */
        fun customMetadata(customMetadata: Map<String, JsonValue>) = apply {
            this.customMetadata = JsonField.of(customMetadata)
        }

        /**
         * Returns an immutable [User]; later builder calls don't change it.
         *
         * @throws IllegalStateException if a required field is unset.
         */
        fun build(): User =
            User(
                checkRequired("id", id),
                checkRequired("createdAt", createdAt),
                checkRequired("hasAcceptedTerms", hasAcceptedTerms),
                checkRequired("isGuest", isGuest),
                checkRequired("linkedAccounts", linkedAccounts).map(UserBuilderBuildClosure),
                checkRequired("mfaMethods", mfaMethods).map(UserBuilderBuildClosure2),
                customMetadata,
            )
    }

    /** An account linked to the user; the variant is told by `type` (and `chain_type` for wallets). */
    @JsonDeserialize(using = LinkedAccount.Deserializer::class)
    class LinkedAccount private constructor(variant: ModelObject?, json: JsonValue?) :
        ModelUnion(variant, json) {

        /**
         * Each accessor casts the held variant with as?; the concrete variant classes are final
         * and none extends another, so at most one accessor is non-empty, and all are empty when
         * variant is null.
         */
        fun email(): Optional<Email> = Optional.ofNullable(variant as? Email)

        /**
         * For a phone entry, phone() holds the Phone while email() and every other accessor return
         * empty.
         */
        fun phone(): Optional<Phone> = Optional.ofNullable(variant as? Phone)

        fun crossApp(): Optional<CrossApp> = Optional.ofNullable(variant as? CrossApp)

        fun authorizationKey(): Optional<AuthorizationKey> = Optional.ofNullable(variant as? AuthorizationKey)

        fun customJwt(): Optional<CustomJwt> = Optional.ofNullable(variant as? CustomJwt)

        fun apple(): Optional<Apple> = Optional.ofNullable(variant as? Apple)

        fun discord(): Optional<Discord> = Optional.ofNullable(variant as? Discord)

        fun gitHub(): Optional<GitHub> = Optional.ofNullable(variant as? GitHub)

        fun google(): Optional<Google> = Optional.ofNullable(variant as? Google)

        fun instagram(): Optional<Instagram> = Optional.ofNullable(variant as? Instagram)

        fun linkedIn(): Optional<LinkedIn> = Optional.ofNullable(variant as? LinkedIn)

        fun spotify(): Optional<Spotify> = Optional.ofNullable(variant as? Spotify)

        fun tiktok(): Optional<Tiktok> = Optional.ofNullable(variant as? Tiktok)

        fun twitter(): Optional<Twitter> = Optional.ofNullable(variant as? Twitter)

        /**
         * Returns the top-level SmartWallet variant; the SmartWallet nested in CrossApp is a
         * different class and never appears here.
         */
        fun smartWallet(): Optional<SmartWallet> = Optional.ofNullable(variant as? SmartWallet)

        fun passkey(): Optional<Passkey> = Optional.ofNullable(variant as? Passkey)

        fun farcaster(): Optional<Farcaster> = Optional.ofNullable(variant as? Farcaster)

        fun ethereum(): Optional<Ethereum> = Optional.ofNullable(variant as? Ethereum)

        /**
         * Ethereum and EthereumEmbeddedWallet are separate final classes, so an embedded Ethereum
         * wallet shows up here and not in ethereum(), although both carry type wallet and
         * chain_type ethereum.
         */
        fun ethereumEmbeddedWallet(): Optional<EthereumEmbeddedWallet> = Optional.ofNullable(variant as? EthereumEmbeddedWallet)

        fun solana(): Optional<Solana> = Optional.ofNullable(variant as? Solana)

        fun solanaEmbeddedWallet(): Optional<SolanaEmbeddedWallet> = Optional.ofNullable(variant as? SolanaEmbeddedWallet)

        /**
         * The two Bitcoin accessors differ only by the chain_type their class expects,
         * bitcoin-segwit or bitcoin-taproot; there is no external Bitcoin variant.
         */
        fun bitcoinSegwitEmbeddedWallet(): Optional<BitcoinSegwitEmbeddedWallet> = Optional.ofNullable(variant as? BitcoinSegwitEmbeddedWallet)

        fun bitcoinTaprootEmbeddedWallet(): Optional<BitcoinTaprootEmbeddedWallet> = Optional.ofNullable(variant as? BitcoinTaprootEmbeddedWallet)

        /**
         * Dispatches on the runtime class of variant; since no concrete variant extends another,
         * the order of the branches doesn't change which one runs. A null or unlisted variant
         * reaches else, which passes the union's raw JSON, or null when _json() is empty, to
         * unknown.
         */
        fun <T> accept(visitor: Visitor<T>): T =
            when (variant) {
                is Email -> visitor.visitEmail(variant)
                is Phone -> visitor.visitPhone(variant)
                is CrossApp -> visitor.visitCrossApp(variant)
                is AuthorizationKey -> visitor.visitAuthorizationKey(variant)
                is CustomJwt -> visitor.visitCustomJwt(variant)
                is Apple -> visitor.visitApple(variant)
                is Discord -> visitor.visitDiscord(variant)
                is GitHub -> visitor.visitGitHub(variant)
                is Google -> visitor.visitGoogle(variant)
                is Instagram -> visitor.visitInstagram(variant)
                is LinkedIn -> visitor.visitLinkedIn(variant)
                is Spotify -> visitor.visitSpotify(variant)
                is Tiktok -> visitor.visitTiktok(variant)
                is Twitter -> visitor.visitTwitter(variant)
                is SmartWallet -> visitor.visitSmartWallet(variant)
                is Passkey -> visitor.visitPasskey(variant)
                is Farcaster -> visitor.visitFarcaster(variant)
                is Ethereum -> visitor.visitEthereum(variant)
                is EthereumEmbeddedWallet -> visitor.visitEthereumEmbeddedWallet(variant)
                is Solana -> visitor.visitSolana(variant)
                is SolanaEmbeddedWallet -> visitor.visitSolanaEmbeddedWallet(variant)
                is BitcoinSegwitEmbeddedWallet -> visitor.visitBitcoinSegwitEmbeddedWallet(variant)
                is BitcoinTaprootEmbeddedWallet -> visitor.visitBitcoinTaprootEmbeddedWallet(variant)
                else -> visitor.unknown(_json().orElse(null))
            }

        /** Maps each variant of [LinkedAccount] to a value of type [T]. */
        interface Visitor<out T> {

            /**
             * Implementations must supply all 23 visit methods; only unknown has a body, so a
             * Visitor that doesn't override it throws on unrecognised entries.
             */
            fun visitEmail(email: Email): T

            fun visitPhone(phone: Phone): T

            fun visitCrossApp(crossApp: CrossApp): T

            /**
             * Receives entries with type authorization_key, whose public key is required.
             */
            fun visitAuthorizationKey(authorizationKey: AuthorizationKey): T

            fun visitCustomJwt(customJwt: CustomJwt): T

            fun visitApple(apple: Apple): T

            fun visitDiscord(discord: Discord): T

            fun visitGitHub(gitHub: GitHub): T

            fun visitGoogle(google: Google): T

            fun visitInstagram(instagram: Instagram): T

            fun visitLinkedIn(linkedIn: LinkedIn): T

            fun visitSpotify(spotify: Spotify): T

            fun visitTiktok(tiktok: Tiktok): T

            fun visitTwitter(twitter: Twitter): T

            /**
             * Receives the top-level smart_wallet variant, not CrossApp's nested SmartWallet.
             */
            fun visitSmartWallet(smartWallet: SmartWallet): T

            fun visitPasskey(passkey: Passkey): T

            fun visitFarcaster(farcaster: Farcaster): T

            /**
             * Each wallet kind has its own method, so external and embedded Ethereum entries go to
             * different visits even with equal chain_type.
             */
            fun visitEthereum(ethereum: Ethereum): T

            fun visitEthereumEmbeddedWallet(ethereumEmbeddedWallet: EthereumEmbeddedWallet): T

            fun visitSolana(solana: Solana): T

            fun visitSolanaEmbeddedWallet(solanaEmbeddedWallet: SolanaEmbeddedWallet): T

            fun visitBitcoinSegwitEmbeddedWallet(bitcoinSegwitEmbeddedWallet: BitcoinSegwitEmbeddedWallet): T

            fun visitBitcoinTaprootEmbeddedWallet(bitcoinTaprootEmbeddedWallet: BitcoinTaprootEmbeddedWallet): T

            /** @throws LanviraApiInvalidDataException in the default implementation. */
            fun unknown(json: JsonValue?): T {
                // Only reached for entries that match none of the listed kinds; overriding unknown
                // lets accept return a value for them instead of throwing.
                throw LanviraApiInvalidDataException("Unknown LinkedAccount: $json")
            }
        }

        /**
         * Hands ModelUnion.Deserializer the union class, ::LinkedAccount as the constructor for
         * its result and a list of 23 entries, the same count as the variant accessors, the accept
         * branches and the Visitor methods, so adding a kind means extending all four.
         */
        internal class Deserializer :
            ModelUnion.Deserializer<LinkedAccount>(
                LinkedAccount::class,
                ::LinkedAccount,
                listOf(
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure3(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure4(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure5(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure6(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure7(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure8(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure9(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure10(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure11(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure12(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure13(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure14(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure15(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure16(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure17(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure18(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure19(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure20(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure21(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure22(),
                    UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure23(),
                ),
            )

        /**
         * What every linked-account variant has: its `type` and when it was verified.
         * Jackson sets these fields after the variant's constructor; nothing else writes them.
         */
        abstract class Variant internal constructor(private val expectedType: String) : ModelObject() {

            // A JsonValue, not a JsonField, so whatever JSON sits in type is kept as is and
            // compared whole with expectedType by checkConstant and constantValidity.
            @field:JsonProperty("type") private var type: JsonValue = JsonMissing.of()
            // verified_at is required while first_verified_at and latest_verified_at are optional;
            // all three stay JsonMissing when the JSON lacks them.
            @field:JsonProperty("verified_at") private var verifiedAt: JsonField<Double> = JsonMissing.of()
            @field:JsonProperty("first_verified_at") private var firstVerifiedAt: JsonField<Double> = JsonMissing.of()
            @field:JsonProperty("latest_verified_at") private var latestVerifiedAt: JsonField<Double> = JsonMissing.of()

            /** Unix timestamp, in seconds. */
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")

            // A missing first or latest time comes back as an empty Optional, with no fallback to
            // verifiedAt.
            fun firstVerifiedAt(): Optional<Double> = firstVerifiedAt.optional("first_verified_at")

            fun latestVerifiedAt(): Optional<Double> = latestVerifiedAt.optional("latest_verified_at")

            /** The variant's own `type`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            // Returns the raw field, missing or not, for Jackson to write out.
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt

            @JsonProperty("first_verified_at")
            @ExcludeMissing
            fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt

            @JsonProperty("latest_verified_at")
            @ExcludeMissing
            fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            // Every subclass here calls super.validateFields first, so a wrong type is reported
            // before any of its own fields is read; a missing verified_at also fails at this
            // level.
            override fun validateFields() {
                checkConstant("type", type, expectedType)
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
            }

            // Adds 1 for a matching type to validityOf over the time fields. For a JSON object
            // with type email, Email gets the 1 and Phone gets 0 from this term, whatever their
            // other fields score.
            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, expectedType) +
                    validityOf(verifiedAt, firstVerifiedAt, latestVerifiedAt)
        }

        /**
         * An external wallet; its variants differ by `chain_type`.
         * Jackson sets these fields after the variant's constructor; nothing else writes them.
         */
        abstract class ExternalWalletVariant internal constructor(private val expectedChainType: String) :
            Variant("wallet") {

            /**
             * chain_type is a raw JsonValue too and is compared whole with expectedChainType, the
             * way type is compared with wallet.
             */
            @field:JsonProperty("chain_type") private var chainType: JsonValue = JsonMissing.of()
            /**
             * address is the only required field of its own; an external wallet without one fails
             * validateFields even with correct constants.
             */
            @field:JsonProperty("address") private var address: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("chain_id") private var chainId: JsonField<String> = JsonMissing.of()
            /**
             * The chain id and the three client fields are optional for external wallets but
             * required in EmbeddedWalletVariant.
             */
            @field:JsonProperty("wallet_client") private var walletClient: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("wallet_client_type") private var walletClientType: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("connector_type") private var connectorType: JsonField<String> = JsonMissing.of()

            fun address(): String = address.getRequired("address")

            fun chainId(): Optional<String> = chainId.optional("chain_id")

            fun walletClient(): Optional<String> = walletClient.optional("wallet_client")

            fun walletClientType(): Optional<String> = walletClientType.optional("wallet_client_type")

            fun connectorType(): Optional<String> = connectorType.optional("connector_type")

            /** The variant's own `chain_type`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId

            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient

            @JsonProperty("wallet_client_type")
            @ExcludeMissing
            fun _walletClientType(): JsonField<String> = walletClientType

            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType

            /**
             * Runs the Variant checks first, which require type wallet, then demands this class's
             * chain_type, then reads the wallet fields; a solana wallet checked as Ethereum fails
             * at the chain_type step.
             */
            override fun validateFields() {
                super.validateFields()
                checkConstant("chain_type", chainType, expectedChainType)
                address()
                chainId()
                walletClient()
                walletClientType()
                connectorType()
            }

            /**
             * Two constant terms add up: for type wallet and chain_type solana, Solana scores 1 +
             * 1 from constants, Ethereum 1 + 0 and Email 0. Ethereum and EthereumEmbeddedWallet
             * both score 2 on an ethereum wallet, so only the validityOf part, over five fields
             * here and eleven in EmbeddedWalletVariant, can set them apart.
             */
            @JvmSynthetic
            override fun validity(): Int =
                super.validity() +
                    constantValidity(chainType, expectedChainType) +
                    validityOf(address, chainId, walletClient, walletClientType, connectorType)
        }

        /**
         * An embedded wallet; its variants differ by `chain_type`.
         * Jackson sets these fields after the variant's constructor; nothing else writes them.
         */
        abstract class EmbeddedWalletVariant internal constructor(private val expectedChainType: String) :
            Variant("wallet") {

            /**
             * Same chain_type rule as ExternalWalletVariant, so the embedded and external classes
             * of one chain score alike on constants.
             */
            @field:JsonProperty("chain_type") private var chainType: JsonValue = JsonMissing.of()
            @field:JsonProperty("id") private var id: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("address") private var address: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("imported") private var imported: JsonField<Boolean> = JsonMissing.of()
            @field:JsonProperty("delegated") private var delegated: JsonField<Boolean> = JsonMissing.of()
            /**
             * walletIndex is a Long, the one integer field among the wallet fields.
             */
            @field:JsonProperty("wallet_index") private var walletIndex: JsonField<Long> = JsonMissing.of()
            @field:JsonProperty("chain_id") private var chainId: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("wallet_client") private var walletClient: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("wallet_client_type") private var walletClientType: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("connector_type") private var connectorType: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("recovery_method") private var recoveryMethod: JsonField<String> = JsonMissing.of()
            @field:JsonProperty("public_key") private var publicKey: JsonField<String> = JsonMissing.of()

            /**
             * Only id and publicKey are optional here; the other nine wallet fields are required,
             * whereas the external wallet requires only address.
             */
            fun id(): Optional<String> = id.optional("id")

            fun address(): String = address.getRequired("address")

            /**
             * imported and delegated are required booleans, so a missing key fails here rather
             * than reading as false.
             */
            fun imported(): Boolean = imported.getRequired("imported")

            fun delegated(): Boolean = delegated.getRequired("delegated")

            fun walletIndex(): Long = walletIndex.getRequired("wallet_index")

            fun chainId(): String = chainId.getRequired("chain_id")

            fun walletClient(): String = walletClient.getRequired("wallet_client")

            fun walletClientType(): String = walletClientType.getRequired("wallet_client_type")

            fun connectorType(): String = connectorType.getRequired("connector_type")

            /**
             * recoveryMethod is a required plain string; its values aren't checked here.
             */
            fun recoveryMethod(): String = recoveryMethod.getRequired("recovery_method")

            fun publicKey(): Optional<String> = publicKey.optional("public_key")

            /** The variant's own `chain_type`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType

            @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            @JsonProperty("imported") @ExcludeMissing fun _imported(): JsonField<Boolean> = imported

            @JsonProperty("delegated") @ExcludeMissing fun _delegated(): JsonField<Boolean> = delegated

            @JsonProperty("wallet_index") @ExcludeMissing fun _walletIndex(): JsonField<Long> = walletIndex

            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId

            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient

            @JsonProperty("wallet_client_type")
            @ExcludeMissing
            fun _walletClientType(): JsonField<String> = walletClientType

            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType

            @JsonProperty("recovery_method")
            @ExcludeMissing
            fun _recoveryMethod(): JsonField<String> = recoveryMethod

            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

            /**
             * After the Variant and chain_type checks it reads all eleven wallet fields, so an
             * embedded wallet lacking, say, recovery_method fails even with correct constants.
             */
            override fun validateFields() {
                super.validateFields()
                checkConstant("chain_type", chainType, expectedChainType)
                id()
                address()
                imported()
                delegated()
                walletIndex()
                chainId()
                walletClient()
                walletClientType()
                connectorType()
                recoveryMethod()
                publicKey()
            }

            /**
             * For an embedded Solana wallet, SolanaEmbeddedWallet and Solana both get 2 from
             * constants; the rest of the score comes from validityOf over these eleven fields
             * against the five of the external class.
             */
            @JvmSynthetic
            override fun validity(): Int =
                super.validity() +
                    constantValidity(chainType, expectedChainType) +
                    validityOf(id, address, imported, delegated, walletIndex, chainId, walletClient, walletClientType, connectorType, recoveryMethod, publicKey)
        }

        /** An email address. */
        class Email
        /**
         * type must be email; address is its only field of its own and is required.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
        ) : Variant("email") {

            fun address(): String = address.getRequired("address")

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            // Calls super first, so type and verified_at are checked before address.
            override fun validateFields() {
                super.validateFields()
                address()
            }

            // An email entry scores the type bonus of 1 plus whatever validityOf gives address.
            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(address)
        }

        /** A phone number. */
        class Phone
        /**
         * number is required; phoneNumber, spelled in camelCase unlike the other keys, is a
         * separate optional field, and nothing here keeps the two equal.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("number") @ExcludeMissing private val number: JsonField<String> = JsonMissing.of(),
            @JsonProperty("phoneNumber") @ExcludeMissing private val phoneNumber: JsonField<String> = JsonMissing.of(),
        ) : Variant("phone") {

            fun number(): String = number.getRequired("number")

            // Empty when the JSON has no phoneNumber key, even though number is set.
            fun phoneNumber(): Optional<String> = phoneNumber.optional("phoneNumber")

            @JsonProperty("number") @ExcludeMissing fun _number(): JsonField<String> = number

            @JsonProperty("phoneNumber") @ExcludeMissing fun _phoneNumber(): JsonField<String> = phoneNumber

            override fun validateFields() {
                super.validateFields()
                number()
                phoneNumber()
            }

            // validity covers both keys, so a phone entry that carries phoneNumber as well as
            // number adds that field's score.
            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(number, phoneNumber)
        }

        /** An account of the user in another app. */
        class CrossApp
        /**
         * type must be cross_app; subject and providerAppId are required strings and both wallet
         * lists are required, though either may be empty.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("provider_app_id")
            @ExcludeMissing
            private val providerAppId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("embedded_wallets")
            @ExcludeMissing
            private val embeddedWallets: JsonField<List<EmbeddedWallet>> = JsonMissing.of(),
            @JsonProperty("smart_wallets")
            @ExcludeMissing
            private val smartWallets: JsonField<List<SmartWallet>> = JsonMissing.of(),
        ) : Variant("cross_app") {

            fun subject(): String = subject.getRequired("subject")

            fun providerAppId(): String = providerAppId.getRequired("provider_app_id")

            fun embeddedWallets(): List<EmbeddedWallet> = embeddedWallets.getRequired("embedded_wallets")

            // SmartWallet here resolves to the nested CrossApp.SmartWallet, which holds only an
            // address, not to the smart_wallet variant of the same name.
            fun smartWallets(): List<SmartWallet> = smartWallets.getRequired("smart_wallets")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("provider_app_id") @ExcludeMissing fun _providerAppId(): JsonField<String> = providerAppId

            @JsonProperty("embedded_wallets")
            @ExcludeMissing
            fun _embeddedWallets(): JsonField<List<EmbeddedWallet>> = embeddedWallets

            @JsonProperty("smart_wallets")
            @ExcludeMissing
            fun _smartWallets(): JsonField<List<SmartWallet>> = smartWallets

            override fun validateFields() {
                super.validateFields()
                subject()
                providerAppId()
                // Recurses into every entry of both lists after the Variant checks and the two
                // strings; empty lists add no checks.
                embeddedWallets().forEach { it.validate() }
                smartWallets().forEach { it.validate() }
            }

            @JvmSynthetic
            override fun validity(): Int =
                super.validity() + validityOf(subject, providerAppId, embeddedWallets, smartWallets)

            /** An embedded wallet of the user in the provider app. */
            class EmbeddedWallet
            // A plain ModelObject, not a Variant: it has no type or verified_at, only a required
            // address.
            @JsonCreator
            private constructor(
                @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            ) : ModelObject() {

                fun address(): String = address.getRequired("address")

                @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

                override fun validateFields() {
                    address()
                }

                @JvmSynthetic override fun validity(): Int = validityOf(address)
            }

            /** A smart wallet of the user in the provider app. */
            class SmartWallet
            // Same shape as EmbeddedWallet above; only the list it sits in tells the two apart.
            @JsonCreator
            private constructor(
                @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            ) : ModelObject() {

                fun address(): String = address.getRequired("address")

                @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

                override fun validateFields() {
                    address()
                }

                @JvmSynthetic override fun validity(): Int = validityOf(address)
            }
        }

        /** An authorization key. */
        class AuthorizationKey
        /**
         * type must be authorization_key and public_key is required.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
        ) : Variant("authorization_key") {

            fun publicKey(): String = publicKey.getRequired("public_key")

            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

            // Reads publicKey after the Variant checks, so a key entry without public_key fails
            // even with the right type.
            override fun validateFields() {
                super.validateFields()
                publicKey()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(publicKey)
        }

        /** A user id of the app's own sign-in (custom JWT). */
        class CustomJwt
        /**
         * The JSON type is custom_auth, not custom_jwt; it is the same string the recovery
         * request's LinkedAccount.ofCustomAuth writes.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("custom_user_id") @ExcludeMissing private val customUserId: JsonField<String> = JsonMissing.of(),
        ) : Variant("custom_auth") {

            // Required, so a custom_auth entry without custom_user_id fails validateFields.
            fun customUserId(): String = customUserId.getRequired("custom_user_id")

            @JsonProperty("custom_user_id") @ExcludeMissing fun _customUserId(): JsonField<String> = customUserId

            override fun validateFields() {
                super.validateFields()
                customUserId()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(customUserId)
        }

        /** An Apple account. */
        class Apple
        /**
         * type is apple_oauth; subject is required and email may be absent.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : Variant("apple_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun email(): Optional<String> = email.optional("email")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            override fun validateFields() {
                super.validateFields()
                subject()
                email()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(subject, email)
        }

        /** A Discord account. */
        class Discord
        /**
         * type is discord_oauth; only subject is required, while username and email are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : Variant("discord_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun username(): Optional<String> = username.optional("username")

            fun email(): Optional<String> = email.optional("email")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            override fun validateFields() {
                super.validateFields()
                subject()
                username()
                email()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(subject, username, email)
        }

        /** A GitHub account. */
        class GitHub
        /**
         * type is github_oauth; username and name are separate optional fields beside the required
         * subject.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : Variant("github_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun username(): Optional<String> = username.optional("username")

            fun name(): Optional<String> = name.optional("name")

            fun email(): Optional<String> = email.optional("email")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            override fun validateFields() {
                super.validateFields()
                subject()
                username()
                name()
                email()
            }

            @JvmSynthetic
            override fun validity(): Int =
                super.validity() + validityOf(subject, username, name, email)
        }

        /** A Google account. */
        class Google
        /**
         * type is google_oauth; subject is required, email and name optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        ) : Variant("google_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun email(): Optional<String> = email.optional("email")

            fun name(): Optional<String> = name.optional("name")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            override fun validateFields() {
                super.validateFields()
                subject()
                email()
                name()
            }

            // A google_oauth object scores 1 here from the constant plus validityOf over subject,
            // email and name, while a discord_oauth object gets 0 from this class's constant.
            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(subject, email, name)
        }

        /** An Instagram account. */
        class Instagram
        /**
         * type is instagram_oauth, with a required subject and an optional username.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
        ) : Variant("instagram_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun username(): Optional<String> = username.optional("username")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            override fun validateFields() {
                super.validateFields()
                subject()
                username()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(subject, username)
        }

        /** A LinkedIn account. */
        class LinkedIn
        /**
         * type is linkedin_oauth; vanity_name is optional like name and email.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("vanity_name") @ExcludeMissing private val vanityName: JsonField<String> = JsonMissing.of(),
        ) : Variant("linkedin_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun name(): Optional<String> = name.optional("name")

            fun email(): Optional<String> = email.optional("email")

            fun vanityName(): Optional<String> = vanityName.optional("vanity_name")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            @JsonProperty("vanity_name") @ExcludeMissing fun _vanityName(): JsonField<String> = vanityName

            override fun validateFields() {
                super.validateFields()
                subject()
                name()
                email()
                vanityName()
            }

            @JvmSynthetic
            override fun validity(): Int =
                super.validity() + validityOf(subject, name, email, vanityName)
        }

        /** A Spotify account. */
        class Spotify
        /**
         * type is spotify_oauth; subject is required, name and email optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : Variant("spotify_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun name(): Optional<String> = name.optional("name")

            fun email(): Optional<String> = email.optional("email")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            override fun validateFields() {
                super.validateFields()
                subject()
                name()
                email()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(subject, name, email)
        }

        /** A TikTok account. */
        class Tiktok
        /**
         * type is tiktok_oauth; subject is required, username and name optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        ) : Variant("tiktok_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun username(): Optional<String> = username.optional("username")

            fun name(): Optional<String> = name.optional("name")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            override fun validateFields() {
                super.validateFields()
                subject()
                username()
                name()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(subject, username, name)
        }

        /** A Twitter account. */
        class Twitter
        /**
         * type is twitter_oauth; profile_picture_url is an optional plain string with no format
         * check.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
        ) : Variant("twitter_oauth") {

            fun subject(): String = subject.getRequired("subject")

            fun name(): Optional<String> = name.optional("name")

            fun username(): Optional<String> = username.optional("username")

            fun profilePictureUrl(): Optional<String> = profilePictureUrl.optional("profile_picture_url")

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            fun _profilePictureUrl(): JsonField<String> = profilePictureUrl

            override fun validateFields() {
                super.validateFields()
                subject()
                name()
                username()
                profilePictureUrl()
            }

            @JvmSynthetic
            override fun validity(): Int =
                super.validity() + validityOf(subject, name, username, profilePictureUrl)
        }

        /** A smart wallet. */
        class SmartWallet
        /**
         * type is smart_wallet with a required address and an optional smartWalletType; unlike the
         * wallet variants it has no chain_type check.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("smart_wallet_type")
            @ExcludeMissing
            private val smartWalletType: JsonField<String> = JsonMissing.of(),
        ) : Variant("smart_wallet") {

            fun address(): String = address.getRequired("address")

            fun smartWalletType(): Optional<String> = smartWalletType.optional("smart_wallet_type")

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            @JsonProperty("smart_wallet_type")
            @ExcludeMissing
            fun _smartWalletType(): JsonField<String> = smartWalletType

            override fun validateFields() {
                super.validateFields()
                address()
                smartWalletType()
            }

            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(address, smartWalletType)
        }

        /** A passkey. */
        class Passkey
        /**
         * type is passkey; credentialId and enrolledInMfa are required, while the public key and
         * the created-with details are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("credential_id") @ExcludeMissing private val credentialId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("enrolled_in_mfa")
            @ExcludeMissing
            private val enrolledInMfa: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("authenticator_name")
            @ExcludeMissing
            private val authenticatorName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("created_with_browser")
            @ExcludeMissing
            private val createdWithBrowser: JsonField<String> = JsonMissing.of(),
            @JsonProperty("created_with_os")
            @ExcludeMissing
            private val createdWithOs: JsonField<String> = JsonMissing.of(),
            @JsonProperty("created_with_device")
            @ExcludeMissing
            private val createdWithDevice: JsonField<String> = JsonMissing.of(),
        ) : Variant("passkey") {

            fun credentialId(): String = credentialId.getRequired("credential_id")

            // A required Boolean; passkey entries in mfaMethods are separate MfaMethod objects,
            // and nothing here links them to this flag.
            fun enrolledInMfa(): Boolean = enrolledInMfa.getRequired("enrolled_in_mfa")

            fun publicKey(): Optional<String> = publicKey.optional("public_key")

            fun authenticatorName(): Optional<String> = authenticatorName.optional("authenticator_name")

            fun createdWithBrowser(): Optional<String> = createdWithBrowser.optional("created_with_browser")

            fun createdWithOs(): Optional<String> = createdWithOs.optional("created_with_os")

            fun createdWithDevice(): Optional<String> = createdWithDevice.optional("created_with_device")

            @JsonProperty("credential_id") @ExcludeMissing fun _credentialId(): JsonField<String> = credentialId

            @JsonProperty("enrolled_in_mfa")
            @ExcludeMissing
            fun _enrolledInMfa(): JsonField<Boolean> = enrolledInMfa

            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

            @JsonProperty("authenticator_name")
            @ExcludeMissing
            fun _authenticatorName(): JsonField<String> = authenticatorName

            @JsonProperty("created_with_browser")
            @ExcludeMissing
            fun _createdWithBrowser(): JsonField<String> = createdWithBrowser

            @JsonProperty("created_with_os") @ExcludeMissing fun _createdWithOs(): JsonField<String> = createdWithOs

            @JsonProperty("created_with_device")
            @ExcludeMissing
            fun _createdWithDevice(): JsonField<String> = createdWithDevice

            // Reads all seven own fields after the Variant checks, so a passkey without
            // credential_id or enrolled_in_mfa fails.
            override fun validateFields() {
                super.validateFields()
                credentialId()
                enrolledInMfa()
                publicKey()
                authenticatorName()
                createdWithBrowser()
                createdWithOs()
                createdWithDevice()
            }

            @JvmSynthetic
            override fun validity(): Int =
                super.validity() + validityOf(credentialId, enrolledInMfa, publicKey, authenticatorName, createdWithBrowser, createdWithOs, createdWithDevice)
        }

        /** A Farcaster account. */
        class Farcaster
        /**
         * type is farcaster; fid, a Long, and ownerAddress are required, and the seven profile
         * fields are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("fid") @ExcludeMissing private val fid: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("owner_address") @ExcludeMissing private val ownerAddress: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("bio") @ExcludeMissing private val bio: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture")
            @ExcludeMissing
            private val profilePicture: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("homepage_url") @ExcludeMissing private val homepageUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("signer_public_key")
            @ExcludeMissing
            private val signerPublicKey: JsonField<String> = JsonMissing.of(),
        ) : Variant("farcaster") {

            fun fid(): Long = fid.getRequired("fid")

            fun ownerAddress(): String = ownerAddress.getRequired("owner_address")

            fun username(): Optional<String> = username.optional("username")

            fun displayName(): Optional<String> = displayName.optional("display_name")

            fun bio(): Optional<String> = bio.optional("bio")

            // profile_picture and profile_picture_url are separate optional keys, and both are
            // kept.
            fun profilePicture(): Optional<String> = profilePicture.optional("profile_picture")

            fun profilePictureUrl(): Optional<String> = profilePictureUrl.optional("profile_picture_url")

            fun homepageUrl(): Optional<String> = homepageUrl.optional("homepage_url")

            fun signerPublicKey(): Optional<String> = signerPublicKey.optional("signer_public_key")

            @JsonProperty("fid") @ExcludeMissing fun _fid(): JsonField<Long> = fid

            @JsonProperty("owner_address") @ExcludeMissing fun _ownerAddress(): JsonField<String> = ownerAddress

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName

            @JsonProperty("bio") @ExcludeMissing fun _bio(): JsonField<String> = bio

            @JsonProperty("profile_picture")
            @ExcludeMissing
            fun _profilePicture(): JsonField<String> = profilePicture

            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            fun _profilePictureUrl(): JsonField<String> = profilePictureUrl

            @JsonProperty("homepage_url") @ExcludeMissing fun _homepageUrl(): JsonField<String> = homepageUrl

            @JsonProperty("signer_public_key")
            @ExcludeMissing
            fun _signerPublicKey(): JsonField<String> = signerPublicKey

            override fun validateFields() {
                super.validateFields()
                fid()
                ownerAddress()
                username()
                displayName()
                bio()
                profilePicture()
                profilePictureUrl()
                homepageUrl()
                signerPublicKey()
            }

            // Adds validityOf over all nine own fields to the Variant score for type farcaster.
            @JvmSynthetic
            override fun validity(): Int =
                super.validity() + validityOf(fid, ownerAddress, username, displayName, bio, profilePicture, profilePictureUrl, homepageUrl, signerPublicKey)
        }

        /** An external Ethereum wallet. */
        class Ethereum @JsonCreator private constructor() : ExternalWalletVariant("ethereum")

        /** An embedded Ethereum wallet. */
        class EthereumEmbeddedWallet @JsonCreator private constructor() : EmbeddedWalletVariant("ethereum")

        /** An external Solana wallet. */
        class Solana @JsonCreator private constructor() : ExternalWalletVariant("solana")

        /** An embedded Solana wallet. */
        class SolanaEmbeddedWallet @JsonCreator private constructor() : EmbeddedWalletVariant("solana")

        /** An embedded Bitcoin (SegWit) wallet. */
        class BitcoinSegwitEmbeddedWallet @JsonCreator private constructor() : EmbeddedWalletVariant("bitcoin-segwit")

        /** An embedded Bitcoin (Taproot) wallet. */
        class BitcoinTaprootEmbeddedWallet @JsonCreator private constructor() : EmbeddedWalletVariant("bitcoin-taproot")
    }

    /** A second factor the user verified (`sms`, `totp` or `passkey`). */
    class MfaMethod
    // Not a union: type is a plain required string read without any constant check, and verifiedAt
    // is a required Double.
    @JsonCreator
    private constructor(
        @JsonProperty("type") @ExcludeMissing private val type: JsonField<String> = JsonMissing.of(),
        @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
    ) : ModelObject() {

        fun type(): String = type.getRequired("type")

        fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")

        @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<String> = type

        @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt

        // Reads both required fields; any type string passes, including ones other than the three
        // the class comment names.
        override fun validateFields() {
            type()
            verifiedAt()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(type, verifiedAt)
    }
}

/** Throws unless the constant field [name] holds [expected] (e.g. a variant's `type`). */
internal fun checkConstant(name: String, value: JsonValue, expected: String) {
    // Compares the whole JsonValue with JsonValue.from(expected) by equality; on a mismatch the
    // message names the field and prints the received value.
    if (value != JsonValue.from(expected)) {
        // Throws the same exception type as Visitor.unknown, so a wrong constant and an
        // unrecognised kind raise alike.
        throw LanviraApiInvalidDataException("'$name' is invalid, received $value")
    }
}

/** A constant field scores 1 when it holds [expected], so the variant it names wins the union. */
internal fun constantValidity(value: JsonValue, expected: String): Int =
    if (value == JsonValue.from(expected)) 1 else 0
