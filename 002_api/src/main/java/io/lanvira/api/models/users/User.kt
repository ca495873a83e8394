package io.lanvira.api.models.users

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import io.lanvira.api.core.BaseDeserializer
import io.lanvira.api.core.BaseSerializer
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.allMaxBy
import io.lanvira.api.core.checkRequired
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A user of the app: its linked accounts, second factors and custom metadata. */
class User
private constructor(
    private val id: JsonField<String>,
    private val createdAt: JsonField<Double>,
    private val hasAcceptedTerms: JsonField<Boolean>,
    private val isGuest: JsonField<Boolean>,
    private val linkedAccounts: JsonField<List<LinkedAccount>>,
    private val mfaMethods: JsonField<List<MfaMethod>>,
    private val customMetadata: JsonField<Map<String, JsonValue>>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @JsonProperty("id") @ExcludeMissing id: JsonField<String> = JsonMissing.of(),
        @JsonProperty("created_at") @ExcludeMissing createdAt: JsonField<Double> = JsonMissing.of(),
        @JsonProperty("has_accepted_terms")
        @ExcludeMissing
        hasAcceptedTerms: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("is_guest") @ExcludeMissing isGuest: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("linked_accounts")
        @ExcludeMissing
        linkedAccounts: JsonField<List<LinkedAccount>> = JsonMissing.of(),
        @JsonProperty("mfa_methods")
        @ExcludeMissing
        mfaMethods: JsonField<List<MfaMethod>> = JsonMissing.of(),
        @JsonProperty("custom_metadata")
        @ExcludeMissing
        customMetadata: JsonField<Map<String, JsonValue>> = JsonMissing.of(),
    ) : this(
        id,
        createdAt,
        hasAcceptedTerms,
        isGuest,
        linkedAccounts,
        mfaMethods,
        customMetadata,
        mutableMapOf(),
    )

    fun id(): String = id.getRequired("id")

    /** Unix timestamp of the creation, in seconds. */
    fun createdAt(): Double = createdAt.getRequired("created_at")

    fun hasAcceptedTerms(): Boolean = hasAcceptedTerms.getRequired("has_accepted_terms")

    fun isGuest(): Boolean = isGuest.getRequired("is_guest")

    fun linkedAccounts(): List<LinkedAccount> = linkedAccounts.getRequired("linked_accounts")

    fun mfaMethods(): List<MfaMethod> = mfaMethods.getRequired("mfa_methods")

    /** Values are strings, numbers or booleans. */
    fun customMetadata(): Optional<out Map<String, JsonValue>> =
        customMetadata.getOptional("custom_metadata")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Double> = createdAt

    @JsonProperty("has_accepted_terms")
    @ExcludeMissing
    fun _hasAcceptedTerms(): JsonField<Boolean> = hasAcceptedTerms

    @JsonProperty("is_guest") @ExcludeMissing fun _isGuest(): JsonField<Boolean> = isGuest

    @JsonProperty("linked_accounts")
    @ExcludeMissing
    fun _linkedAccounts(): JsonField<List<LinkedAccount>> = linkedAccounts

    @JsonProperty("mfa_methods")
    @ExcludeMissing
    fun _mfaMethods(): JsonField<List<MfaMethod>> = mfaMethods

    @JsonProperty("custom_metadata")
    @ExcludeMissing
    fun _customMetadata(): JsonField<Map<String, JsonValue>> = customMetadata

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    fun toBuilder() = Builder().from(this)

    companion object {

        /**
         * Returns a mutable builder for constructing an instance of [User].
         *
         * Required: `id`, `createdAt`, `hasAcceptedTerms`, `isGuest`, `linkedAccounts`,
         * `mfaMethods`.
         */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [User]. */
    class Builder internal constructor() {

        private var id: JsonField<String>? = null
        private var createdAt: JsonField<Double>? = null
        private var hasAcceptedTerms: JsonField<Boolean>? = null
        private var isGuest: JsonField<Boolean>? = null
        private var linkedAccounts: JsonField<List<LinkedAccount>>? = null
        private var mfaMethods: JsonField<List<MfaMethod>>? = null
        private var customMetadata: JsonField<Map<String, JsonValue>> = JsonMissing.of()
        private var additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        @JvmSynthetic
        internal fun from(user: User) = apply {
            id = user.id
            createdAt = user.createdAt
            hasAcceptedTerms = user.hasAcceptedTerms
            isGuest = user.isGuest
            linkedAccounts = user.linkedAccounts.map(UserBuilderFromClosure1x1)
            mfaMethods = user.mfaMethods.map(UserBuilderFromClosure1x2)
            customMetadata = user.customMetadata
            additionalProperties = user.additionalProperties.toMutableMap()
        }

        fun id(id: String) = id(JsonField.of(id))

        fun id(id: JsonField<String>) = apply { this.id = id }

        fun createdAt(createdAt: Double) = createdAt(JsonField.of(createdAt))

        fun createdAt(createdAt: JsonField<Double>) = apply { this.createdAt = createdAt }

        fun hasAcceptedTerms(hasAcceptedTerms: Boolean) =
            hasAcceptedTerms(JsonField.of(hasAcceptedTerms))

        fun hasAcceptedTerms(hasAcceptedTerms: JsonField<Boolean>) = apply {
            this.hasAcceptedTerms = hasAcceptedTerms
        }

        fun isGuest(isGuest: Boolean) = isGuest(JsonField.of(isGuest))

        fun isGuest(isGuest: JsonField<Boolean>) = apply { this.isGuest = isGuest }

        fun linkedAccounts(linkedAccounts: List<LinkedAccount>) =
            linkedAccounts(JsonField.of(linkedAccounts))

        fun linkedAccounts(linkedAccounts: JsonField<List<LinkedAccount>>) = apply {
            this.linkedAccounts = linkedAccounts.map(UserBuilderLinkedAccountsClosure1x1)
        }

        fun mfaMethods(mfaMethods: List<MfaMethod>) = mfaMethods(JsonField.of(mfaMethods))

        fun mfaMethods(mfaMethods: JsonField<List<MfaMethod>>) = apply {
            this.mfaMethods = mfaMethods.map(UserBuilderMfaMethodsClosure1x1)
        }

        fun customMetadata(customMetadata: Map<String, JsonValue>) =
            customMetadata(JsonField.of(customMetadata))

        fun customMetadata(customMetadata: JsonField<Map<String, JsonValue>>) = apply {
            this.customMetadata = customMetadata
        }

        fun additionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
            this.additionalProperties.clear()
            this.additionalProperties.putAll(additionalProperties)
        }

        fun putAdditionalProperty(key: String, value: JsonValue) = apply {
            additionalProperties.put(key, value)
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
                additionalProperties.toMutableMap(),
            )
    }

    private var validated: Boolean = false

    /** Checks every field recursively; an unknown linked-account variant throws. */
    fun validate(): User = apply {
        if (validated) {
            return@apply
        }

        id()
        createdAt()
        hasAcceptedTerms()
        isGuest()
        linkedAccounts().forEach { it.validate() }
        mfaMethods().forEach { it.validate() }
        customMetadata()
        validated = true
    }

    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: LanviraApiInvalidDataException) {
            false
        }


    /** An account linked to the user; the variant is told by `type` (and `chain_type` for wallets). */
    @JsonDeserialize(using = LinkedAccount.Deserializer::class)
    @JsonSerialize(using = LinkedAccount.Serializer::class)
    class LinkedAccount
    private constructor(
        private val email: Email? = null,
        private val phone: Phone? = null,
        private val crossApp: CrossApp? = null,
        private val authorizationKey: AuthorizationKey? = null,
        private val customJwt: CustomJwt? = null,
        private val apple: Apple? = null,
        private val discord: Discord? = null,
        private val gitHub: GitHub? = null,
        private val google: Google? = null,
        private val instagram: Instagram? = null,
        private val linkedIn: LinkedIn? = null,
        private val spotify: Spotify? = null,
        private val tiktok: Tiktok? = null,
        private val twitter: Twitter? = null,
        private val smartWallet: SmartWallet? = null,
        private val passkey: Passkey? = null,
        private val farcaster: Farcaster? = null,
        private val ethereum: Ethereum? = null,
        private val ethereumEmbeddedWallet: EthereumEmbeddedWallet? = null,
        private val solana: Solana? = null,
        private val solanaEmbeddedWallet: SolanaEmbeddedWallet? = null,
        private val bitcoinSegwitEmbeddedWallet: BitcoinSegwitEmbeddedWallet? = null,
        private val bitcoinTaprootEmbeddedWallet: BitcoinTaprootEmbeddedWallet? = null,
        private val _json: JsonValue? = null,
    ) {

        fun email(): Optional<Email> = Optional.ofNullable(email)

        fun phone(): Optional<Phone> = Optional.ofNullable(phone)

        fun crossApp(): Optional<CrossApp> = Optional.ofNullable(crossApp)

        fun authorizationKey(): Optional<AuthorizationKey> = Optional.ofNullable(authorizationKey)

        fun customJwt(): Optional<CustomJwt> = Optional.ofNullable(customJwt)

        fun apple(): Optional<Apple> = Optional.ofNullable(apple)

        fun discord(): Optional<Discord> = Optional.ofNullable(discord)

        fun gitHub(): Optional<GitHub> = Optional.ofNullable(gitHub)

        fun google(): Optional<Google> = Optional.ofNullable(google)

        fun instagram(): Optional<Instagram> = Optional.ofNullable(instagram)

        fun linkedIn(): Optional<LinkedIn> = Optional.ofNullable(linkedIn)

        fun spotify(): Optional<Spotify> = Optional.ofNullable(spotify)

        fun tiktok(): Optional<Tiktok> = Optional.ofNullable(tiktok)

        fun twitter(): Optional<Twitter> = Optional.ofNullable(twitter)

        fun smartWallet(): Optional<SmartWallet> = Optional.ofNullable(smartWallet)

        fun passkey(): Optional<Passkey> = Optional.ofNullable(passkey)

        fun farcaster(): Optional<Farcaster> = Optional.ofNullable(farcaster)

        fun ethereum(): Optional<Ethereum> = Optional.ofNullable(ethereum)

        fun ethereumEmbeddedWallet(): Optional<EthereumEmbeddedWallet> = Optional.ofNullable(ethereumEmbeddedWallet)

        fun solana(): Optional<Solana> = Optional.ofNullable(solana)

        fun solanaEmbeddedWallet(): Optional<SolanaEmbeddedWallet> = Optional.ofNullable(solanaEmbeddedWallet)

        fun bitcoinSegwitEmbeddedWallet(): Optional<BitcoinSegwitEmbeddedWallet> = Optional.ofNullable(bitcoinSegwitEmbeddedWallet)

        fun bitcoinTaprootEmbeddedWallet(): Optional<BitcoinTaprootEmbeddedWallet> = Optional.ofNullable(bitcoinTaprootEmbeddedWallet)

        fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

        fun <T> accept(visitor: Visitor<T>): T =
            when {
                email != null -> visitor.visitEmail(email)
                phone != null -> visitor.visitPhone(phone)
                crossApp != null -> visitor.visitCrossApp(crossApp)
                authorizationKey != null -> visitor.visitAuthorizationKey(authorizationKey)
                customJwt != null -> visitor.visitCustomJwt(customJwt)
                apple != null -> visitor.visitApple(apple)
                discord != null -> visitor.visitDiscord(discord)
                gitHub != null -> visitor.visitGitHub(gitHub)
                google != null -> visitor.visitGoogle(google)
                instagram != null -> visitor.visitInstagram(instagram)
                linkedIn != null -> visitor.visitLinkedIn(linkedIn)
                spotify != null -> visitor.visitSpotify(spotify)
                tiktok != null -> visitor.visitTiktok(tiktok)
                twitter != null -> visitor.visitTwitter(twitter)
                smartWallet != null -> visitor.visitSmartWallet(smartWallet)
                passkey != null -> visitor.visitPasskey(passkey)
                farcaster != null -> visitor.visitFarcaster(farcaster)
                ethereum != null -> visitor.visitEthereum(ethereum)
                ethereumEmbeddedWallet != null -> visitor.visitEthereumEmbeddedWallet(ethereumEmbeddedWallet)
                solana != null -> visitor.visitSolana(solana)
                solanaEmbeddedWallet != null -> visitor.visitSolanaEmbeddedWallet(solanaEmbeddedWallet)
                bitcoinSegwitEmbeddedWallet != null -> visitor.visitBitcoinSegwitEmbeddedWallet(bitcoinSegwitEmbeddedWallet)
                bitcoinTaprootEmbeddedWallet != null -> visitor.visitBitcoinTaprootEmbeddedWallet(bitcoinTaprootEmbeddedWallet)
                else -> visitor.unknown(_json)
            }

        private var validated: Boolean = false

        /** Validates the variant held; an unknown variant throws [LanviraApiInvalidDataException]. */
        fun validate(): LinkedAccount = apply {
            if (!validated) {
                accept(
                    object : Visitor<Unit> {
                        override fun visitEmail(email: Email) {
                            email.validate()
                        }

                        override fun visitPhone(phone: Phone) {
                            phone.validate()
                        }

                        override fun visitCrossApp(crossApp: CrossApp) {
                            crossApp.validate()
                        }

                        override fun visitAuthorizationKey(authorizationKey: AuthorizationKey) {
                            authorizationKey.validate()
                        }

                        override fun visitCustomJwt(customJwt: CustomJwt) {
                            customJwt.validate()
                        }

                        override fun visitApple(apple: Apple) {
                            apple.validate()
                        }

                        override fun visitDiscord(discord: Discord) {
                            discord.validate()
                        }

                        override fun visitGitHub(gitHub: GitHub) {
                            gitHub.validate()
                        }

                        override fun visitGoogle(google: Google) {
                            google.validate()
                        }

                        override fun visitInstagram(instagram: Instagram) {
                            instagram.validate()
                        }

                        override fun visitLinkedIn(linkedIn: LinkedIn) {
                            linkedIn.validate()
                        }

                        override fun visitSpotify(spotify: Spotify) {
                            spotify.validate()
                        }

                        override fun visitTiktok(tiktok: Tiktok) {
                            tiktok.validate()
                        }

                        override fun visitTwitter(twitter: Twitter) {
                            twitter.validate()
                        }

                        override fun visitSmartWallet(smartWallet: SmartWallet) {
                            smartWallet.validate()
                        }

                        override fun visitPasskey(passkey: Passkey) {
                            passkey.validate()
                        }

                        override fun visitFarcaster(farcaster: Farcaster) {
                            farcaster.validate()
                        }

                        override fun visitEthereum(ethereum: Ethereum) {
                            ethereum.validate()
                        }

                        override fun visitEthereumEmbeddedWallet(ethereumEmbeddedWallet: EthereumEmbeddedWallet) {
                            ethereumEmbeddedWallet.validate()
                        }

                        override fun visitSolana(solana: Solana) {
                            solana.validate()
                        }

                        override fun visitSolanaEmbeddedWallet(solanaEmbeddedWallet: SolanaEmbeddedWallet) {
                            solanaEmbeddedWallet.validate()
                        }

                        override fun visitBitcoinSegwitEmbeddedWallet(bitcoinSegwitEmbeddedWallet: BitcoinSegwitEmbeddedWallet) {
                            bitcoinSegwitEmbeddedWallet.validate()
                        }

                        override fun visitBitcoinTaprootEmbeddedWallet(bitcoinTaprootEmbeddedWallet: BitcoinTaprootEmbeddedWallet) {
                            bitcoinTaprootEmbeddedWallet.validate()
                        }
                    }
                )
                validated = true
            }
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: LanviraApiInvalidDataException) {
                false
            }

        @JvmSynthetic
        internal fun validity(): Int =
            accept(
                object : Visitor<Int> {
                    override fun visitEmail(email: Email) = email.validity()
                    override fun visitPhone(phone: Phone) = phone.validity()
                    override fun visitCrossApp(crossApp: CrossApp) = crossApp.validity()
                    override fun visitAuthorizationKey(authorizationKey: AuthorizationKey) = authorizationKey.validity()
                    override fun visitCustomJwt(customJwt: CustomJwt) = customJwt.validity()
                    override fun visitApple(apple: Apple) = apple.validity()
                    override fun visitDiscord(discord: Discord) = discord.validity()
                    override fun visitGitHub(gitHub: GitHub) = gitHub.validity()
                    override fun visitGoogle(google: Google) = google.validity()
                    override fun visitInstagram(instagram: Instagram) = instagram.validity()
                    override fun visitLinkedIn(linkedIn: LinkedIn) = linkedIn.validity()
                    override fun visitSpotify(spotify: Spotify) = spotify.validity()
                    override fun visitTiktok(tiktok: Tiktok) = tiktok.validity()
                    override fun visitTwitter(twitter: Twitter) = twitter.validity()
                    override fun visitSmartWallet(smartWallet: SmartWallet) = smartWallet.validity()
                    override fun visitPasskey(passkey: Passkey) = passkey.validity()
                    override fun visitFarcaster(farcaster: Farcaster) = farcaster.validity()
                    override fun visitEthereum(ethereum: Ethereum) = ethereum.validity()
                    override fun visitEthereumEmbeddedWallet(ethereumEmbeddedWallet: EthereumEmbeddedWallet) = ethereumEmbeddedWallet.validity()
                    override fun visitSolana(solana: Solana) = solana.validity()
                    override fun visitSolanaEmbeddedWallet(solanaEmbeddedWallet: SolanaEmbeddedWallet) = solanaEmbeddedWallet.validity()
                    override fun visitBitcoinSegwitEmbeddedWallet(bitcoinSegwitEmbeddedWallet: BitcoinSegwitEmbeddedWallet) = bitcoinSegwitEmbeddedWallet.validity()
                    override fun visitBitcoinTaprootEmbeddedWallet(bitcoinTaprootEmbeddedWallet: BitcoinTaprootEmbeddedWallet) = bitcoinTaprootEmbeddedWallet.validity()

                    override fun unknown(json: JsonValue?) = 0
                }
            )

        /** Maps each variant of [LinkedAccount] to a value of type [T]. */
        interface Visitor<out T> {

            fun visitEmail(email: Email): T

            fun visitPhone(phone: Phone): T

            fun visitCrossApp(crossApp: CrossApp): T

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

            fun visitSmartWallet(smartWallet: SmartWallet): T

            fun visitPasskey(passkey: Passkey): T

            fun visitFarcaster(farcaster: Farcaster): T

            fun visitEthereum(ethereum: Ethereum): T

            fun visitEthereumEmbeddedWallet(ethereumEmbeddedWallet: EthereumEmbeddedWallet): T

            fun visitSolana(solana: Solana): T

            fun visitSolanaEmbeddedWallet(solanaEmbeddedWallet: SolanaEmbeddedWallet): T

            fun visitBitcoinSegwitEmbeddedWallet(bitcoinSegwitEmbeddedWallet: BitcoinSegwitEmbeddedWallet): T

            fun visitBitcoinTaprootEmbeddedWallet(bitcoinTaprootEmbeddedWallet: BitcoinTaprootEmbeddedWallet): T

            /**
             * Maps a value that matches no known variant (for example one added to the API after this SDK).
             *
             * @throws LanviraApiInvalidDataException in the default implementation.
             */
            fun unknown(json: JsonValue?): T {
                throw LanviraApiInvalidDataException("Unknown LinkedAccount: $json")
            }
        }

        internal class Deserializer : BaseDeserializer<LinkedAccount>(LinkedAccount::class) {

            override fun ObjectCodec.deserialize(node: JsonNode): LinkedAccount {
                val json = JsonValue.fromJsonNode(node)
                // Every variant is tried on the node; the ones with the highest validity score win, and
                // a tie goes to the first fully valid one (or the first one).
                val bestMatches =
                    sequenceOf(
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure())?.let { LinkedAccount(email = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2())?.let { LinkedAccount(phone = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure3())?.let { LinkedAccount(crossApp = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure4())?.let { LinkedAccount(authorizationKey = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure5())?.let { LinkedAccount(customJwt = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure6())?.let { LinkedAccount(apple = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure7())?.let { LinkedAccount(discord = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure8())?.let { LinkedAccount(gitHub = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure9())?.let { LinkedAccount(google = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure10())?.let { LinkedAccount(instagram = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure11())?.let { LinkedAccount(linkedIn = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure12())?.let { LinkedAccount(spotify = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure13())?.let { LinkedAccount(tiktok = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure14())?.let { LinkedAccount(twitter = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure15())?.let { LinkedAccount(smartWallet = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure16())?.let { LinkedAccount(passkey = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure17())?.let { LinkedAccount(farcaster = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure18())?.let { LinkedAccount(ethereum = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure19())?.let { LinkedAccount(ethereumEmbeddedWallet = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure20())?.let { LinkedAccount(solana = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure21())?.let { LinkedAccount(solanaEmbeddedWallet = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure22())?.let { LinkedAccount(bitcoinSegwitEmbeddedWallet = it, _json = json) },
                            tryDeserialize(node, UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure23())?.let { LinkedAccount(bitcoinTaprootEmbeddedWallet = it, _json = json) },
                        )
                        .filterNotNull()
                        .allMaxBy(UserLinkedAccountDeserializerDeserializeBestMatchesClosure24)
                        .toList()
                return when (bestMatches.size) {
                    0 -> LinkedAccount(_json = json)
                    1 -> bestMatches.single()
                    else -> bestMatches.firstOrNull { it.isValid() } ?: bestMatches.first()
                }
            }
        }

        internal class Serializer : BaseSerializer<LinkedAccount>(LinkedAccount::class) {

            override fun serialize(value: LinkedAccount, generator: JsonGenerator, provider: SerializerProvider) {
                generator.writeObject(
                    value.email
                        ?: value.phone
                        ?: value.crossApp
                        ?: value.authorizationKey
                        ?: value.customJwt
                        ?: value.apple
                        ?: value.discord
                        ?: value.gitHub
                        ?: value.google
                        ?: value.instagram
                        ?: value.linkedIn
                        ?: value.spotify
                        ?: value.tiktok
                        ?: value.twitter
                        ?: value.smartWallet
                        ?: value.passkey
                        ?: value.farcaster
                        ?: value.ethereum
                        ?: value.ethereumEmbeddedWallet
                        ?: value.solana
                        ?: value.solanaEmbeddedWallet
                        ?: value.bitcoinSegwitEmbeddedWallet
                        ?: value.bitcoinTaprootEmbeddedWallet
                        ?: value._json
                        ?: throw IllegalStateException("Invalid LinkedAccount")
                )
            }
        }

        /** An email address. */
        class Email
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun address(): String = address.getRequired("address")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `email`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Email = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("email")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                address()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("email")) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A phone number. */
        class Phone
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("number") @ExcludeMissing private val number: JsonField<String> = JsonMissing.of(),
            @JsonProperty("phoneNumber") @ExcludeMissing private val phoneNumber: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun number(): String = number.getRequired("number")
            fun phoneNumber(): Optional<out String> = phoneNumber.getOptional("phoneNumber")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `phone`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("number") @ExcludeMissing fun _number(): JsonField<String> = number
            @JsonProperty("phoneNumber") @ExcludeMissing fun _phoneNumber(): JsonField<String> = phoneNumber
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Phone = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("phone")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                number()
                phoneNumber()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("phone")) 1 else 0) +
                    (if (number.asKnown().isPresent) 1 else 0) +
                    (if (phoneNumber.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An account of the user in another app. */
        class CrossApp
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("provider_app_id") @ExcludeMissing private val providerAppId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("embedded_wallets") @ExcludeMissing private val embeddedWallets: JsonField<List<EmbeddedWallet>> = JsonMissing.of(),
            @JsonProperty("smart_wallets") @ExcludeMissing private val smartWallets: JsonField<List<SmartWallet>> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun providerAppId(): String = providerAppId.getRequired("provider_app_id")
            fun embeddedWallets(): List<EmbeddedWallet> = embeddedWallets.getRequired("embedded_wallets")
            fun smartWallets(): List<SmartWallet> = smartWallets.getRequired("smart_wallets")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `cross_app`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("provider_app_id") @ExcludeMissing fun _providerAppId(): JsonField<String> = providerAppId
            @JsonProperty("embedded_wallets") @ExcludeMissing fun _embeddedWallets(): JsonField<List<EmbeddedWallet>> = embeddedWallets
            @JsonProperty("smart_wallets") @ExcludeMissing fun _smartWallets(): JsonField<List<SmartWallet>> = smartWallets
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): CrossApp = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("cross_app")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                providerAppId()
                embeddedWallets().forEach { it.validate() }
                smartWallets().forEach { it.validate() }
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("cross_app")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (providerAppId.asKnown().isPresent) 1 else 0) +
                    (embeddedWallets.asKnown().getOrNull()?.sumOf { it.validity().toInt() } ?: 0) +
                    (smartWallets.asKnown().getOrNull()?.sumOf { it.validity().toInt() } ?: 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)

            /** An embedded wallet of the user in the provider app. */
            class EmbeddedWallet
            @JsonCreator
            private constructor(
                @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            ) {

                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                fun address(): String = address.getRequired("address")

                @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

                @JsonAnySetter
                private fun putAdditionalProperty(key: String, value: JsonValue) {
                    additionalProperties.put(key, value)
                }

                @JsonAnyGetter
                @ExcludeMissing
                fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

                private var validated: Boolean = false

                fun validate(): EmbeddedWallet = apply {
                    if (validated) {
                        return@apply
                    }

                    address()
                    validated = true
                }

                fun isValid(): Boolean =
                    try {
                        validate()
                        true
                    } catch (e: LanviraApiInvalidDataException) {
                        false
                    }

                @JvmSynthetic
                internal fun validity(): Int =
                    (if (address.asKnown().isPresent) 1 else 0)
            }

            /** A smart wallet of the user in the provider app. */
            class SmartWallet
            @JsonCreator
            private constructor(
                @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            ) {

                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                fun address(): String = address.getRequired("address")

                @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

                @JsonAnySetter
                private fun putAdditionalProperty(key: String, value: JsonValue) {
                    additionalProperties.put(key, value)
                }

                @JsonAnyGetter
                @ExcludeMissing
                fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

                private var validated: Boolean = false

                fun validate(): SmartWallet = apply {
                    if (validated) {
                        return@apply
                    }

                    address()
                    validated = true
                }

                fun isValid(): Boolean =
                    try {
                        validate()
                        true
                    } catch (e: LanviraApiInvalidDataException) {
                        false
                    }

                @JvmSynthetic
                internal fun validity(): Int =
                    (if (address.asKnown().isPresent) 1 else 0)
            }
        }

        /** An authorization key. */
        class AuthorizationKey
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun publicKey(): String = publicKey.getRequired("public_key")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `authorization_key`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): AuthorizationKey = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("authorization_key")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                publicKey()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("authorization_key")) 1 else 0) +
                    (if (publicKey.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A user id of the app's own sign-in (custom JWT). */
        class CustomJwt
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("custom_user_id") @ExcludeMissing private val customUserId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun customUserId(): String = customUserId.getRequired("custom_user_id")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `custom_auth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("custom_user_id") @ExcludeMissing fun _customUserId(): JsonField<String> = customUserId
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): CustomJwt = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("custom_auth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                customUserId()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("custom_auth")) 1 else 0) +
                    (if (customUserId.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An Apple account. */
        class Apple
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun email(): Optional<out String> = email.getOptional("email")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `apple_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Apple = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("apple_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                email()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("apple_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (email.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A Discord account. */
        class Discord
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): Optional<out String> = username.getOptional("username")
            fun email(): Optional<out String> = email.getOptional("email")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `discord_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Discord = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("discord_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                username()
                email()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("discord_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (email.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A GitHub account. */
        class GitHub
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): Optional<out String> = username.getOptional("username")
            fun name(): Optional<out String> = name.getOptional("name")
            fun email(): Optional<out String> = email.getOptional("email")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `github_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): GitHub = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("github_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                username()
                name()
                email()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("github_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (name.asKnown().isPresent) 1 else 0) +
                    (if (email.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A Google account. */
        class Google
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun email(): Optional<out String> = email.getOptional("email")
            fun name(): Optional<out String> = name.getOptional("name")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `google_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Google = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("google_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                email()
                name()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("google_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (email.asKnown().isPresent) 1 else 0) +
                    (if (name.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An Instagram account. */
        class Instagram
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): Optional<out String> = username.getOptional("username")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `instagram_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Instagram = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("instagram_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                username()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("instagram_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A LinkedIn account. */
        class LinkedIn
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("vanity_name") @ExcludeMissing private val vanityName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun name(): Optional<out String> = name.getOptional("name")
            fun email(): Optional<out String> = email.getOptional("email")
            fun vanityName(): Optional<out String> = vanityName.getOptional("vanity_name")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `linkedin_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("vanity_name") @ExcludeMissing fun _vanityName(): JsonField<String> = vanityName
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): LinkedIn = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("linkedin_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                name()
                email()
                vanityName()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("linkedin_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (name.asKnown().isPresent) 1 else 0) +
                    (if (email.asKnown().isPresent) 1 else 0) +
                    (if (vanityName.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A Spotify account. */
        class Spotify
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun name(): Optional<out String> = name.getOptional("name")
            fun email(): Optional<out String> = email.getOptional("email")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `spotify_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Spotify = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("spotify_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                name()
                email()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("spotify_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (name.asKnown().isPresent) 1 else 0) +
                    (if (email.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A TikTok account. */
        class Tiktok
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): Optional<out String> = username.getOptional("username")
            fun name(): Optional<out String> = name.getOptional("name")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `tiktok_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Tiktok = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("tiktok_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                username()
                name()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("tiktok_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (name.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A Twitter account. */
        class Twitter
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture_url") @ExcludeMissing private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun name(): Optional<out String> = name.getOptional("name")
            fun username(): Optional<out String> = username.getOptional("username")
            fun profilePictureUrl(): Optional<out String> = profilePictureUrl.getOptional("profile_picture_url")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `twitter_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("profile_picture_url") @ExcludeMissing fun _profilePictureUrl(): JsonField<String> = profilePictureUrl
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Twitter = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("twitter_oauth")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                subject()
                name()
                username()
                profilePictureUrl()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("twitter_oauth")) 1 else 0) +
                    (if (subject.asKnown().isPresent) 1 else 0) +
                    (if (name.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (profilePictureUrl.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A smart wallet. */
        class SmartWallet
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("smart_wallet_type") @ExcludeMissing private val smartWalletType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun address(): String = address.getRequired("address")
            fun smartWalletType(): Optional<out String> = smartWalletType.getOptional("smart_wallet_type")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `smart_wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("smart_wallet_type") @ExcludeMissing fun _smartWalletType(): JsonField<String> = smartWalletType
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): SmartWallet = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("smart_wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                address()
                smartWalletType()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("smart_wallet")) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (smartWalletType.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A passkey. */
        class Passkey
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("credential_id") @ExcludeMissing private val credentialId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("enrolled_in_mfa") @ExcludeMissing private val enrolledInMfa: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("authenticator_name") @ExcludeMissing private val authenticatorName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("created_with_browser") @ExcludeMissing private val createdWithBrowser: JsonField<String> = JsonMissing.of(),
            @JsonProperty("created_with_os") @ExcludeMissing private val createdWithOs: JsonField<String> = JsonMissing.of(),
            @JsonProperty("created_with_device") @ExcludeMissing private val createdWithDevice: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun credentialId(): String = credentialId.getRequired("credential_id")
            fun enrolledInMfa(): Boolean = enrolledInMfa.getRequired("enrolled_in_mfa")
            fun publicKey(): Optional<out String> = publicKey.getOptional("public_key")
            fun authenticatorName(): Optional<out String> = authenticatorName.getOptional("authenticator_name")
            fun createdWithBrowser(): Optional<out String> = createdWithBrowser.getOptional("created_with_browser")
            fun createdWithOs(): Optional<out String> = createdWithOs.getOptional("created_with_os")
            fun createdWithDevice(): Optional<out String> = createdWithDevice.getOptional("created_with_device")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `passkey`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("credential_id") @ExcludeMissing fun _credentialId(): JsonField<String> = credentialId
            @JsonProperty("enrolled_in_mfa") @ExcludeMissing fun _enrolledInMfa(): JsonField<Boolean> = enrolledInMfa
            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey
            @JsonProperty("authenticator_name") @ExcludeMissing fun _authenticatorName(): JsonField<String> = authenticatorName
            @JsonProperty("created_with_browser") @ExcludeMissing fun _createdWithBrowser(): JsonField<String> = createdWithBrowser
            @JsonProperty("created_with_os") @ExcludeMissing fun _createdWithOs(): JsonField<String> = createdWithOs
            @JsonProperty("created_with_device") @ExcludeMissing fun _createdWithDevice(): JsonField<String> = createdWithDevice
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Passkey = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("passkey")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                credentialId()
                enrolledInMfa()
                publicKey()
                authenticatorName()
                createdWithBrowser()
                createdWithOs()
                createdWithDevice()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("passkey")) 1 else 0) +
                    (if (credentialId.asKnown().isPresent) 1 else 0) +
                    (if (enrolledInMfa.asKnown().isPresent) 1 else 0) +
                    (if (publicKey.asKnown().isPresent) 1 else 0) +
                    (if (authenticatorName.asKnown().isPresent) 1 else 0) +
                    (if (createdWithBrowser.asKnown().isPresent) 1 else 0) +
                    (if (createdWithOs.asKnown().isPresent) 1 else 0) +
                    (if (createdWithDevice.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** A Farcaster account. */
        class Farcaster
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("fid") @ExcludeMissing private val fid: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("owner_address") @ExcludeMissing private val ownerAddress: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("bio") @ExcludeMissing private val bio: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture") @ExcludeMissing private val profilePicture: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture_url") @ExcludeMissing private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("homepage_url") @ExcludeMissing private val homepageUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("signer_public_key") @ExcludeMissing private val signerPublicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun fid(): Long = fid.getRequired("fid")
            fun ownerAddress(): String = ownerAddress.getRequired("owner_address")
            fun username(): Optional<out String> = username.getOptional("username")
            fun displayName(): Optional<out String> = displayName.getOptional("display_name")
            fun bio(): Optional<out String> = bio.getOptional("bio")
            fun profilePicture(): Optional<out String> = profilePicture.getOptional("profile_picture")
            fun profilePictureUrl(): Optional<out String> = profilePictureUrl.getOptional("profile_picture_url")
            fun homepageUrl(): Optional<out String> = homepageUrl.getOptional("homepage_url")
            fun signerPublicKey(): Optional<out String> = signerPublicKey.getOptional("signer_public_key")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `farcaster`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("fid") @ExcludeMissing fun _fid(): JsonField<Long> = fid
            @JsonProperty("owner_address") @ExcludeMissing fun _ownerAddress(): JsonField<String> = ownerAddress
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName
            @JsonProperty("bio") @ExcludeMissing fun _bio(): JsonField<String> = bio
            @JsonProperty("profile_picture") @ExcludeMissing fun _profilePicture(): JsonField<String> = profilePicture
            @JsonProperty("profile_picture_url") @ExcludeMissing fun _profilePictureUrl(): JsonField<String> = profilePictureUrl
            @JsonProperty("homepage_url") @ExcludeMissing fun _homepageUrl(): JsonField<String> = homepageUrl
            @JsonProperty("signer_public_key") @ExcludeMissing fun _signerPublicKey(): JsonField<String> = signerPublicKey
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Farcaster = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("farcaster")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                fid()
                ownerAddress()
                username()
                displayName()
                bio()
                profilePicture()
                profilePictureUrl()
                homepageUrl()
                signerPublicKey()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("farcaster")) 1 else 0) +
                    (if (fid.asKnown().isPresent) 1 else 0) +
                    (if (ownerAddress.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (displayName.asKnown().isPresent) 1 else 0) +
                    (if (bio.asKnown().isPresent) 1 else 0) +
                    (if (profilePicture.asKnown().isPresent) 1 else 0) +
                    (if (profilePictureUrl.asKnown().isPresent) 1 else 0) +
                    (if (homepageUrl.asKnown().isPresent) 1 else 0) +
                    (if (signerPublicKey.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An external Ethereum wallet. */
        class Ethereum
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_id") @ExcludeMissing private val chainId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client") @ExcludeMissing private val walletClient: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client_type") @ExcludeMissing private val walletClientType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("connector_type") @ExcludeMissing private val connectorType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun address(): String = address.getRequired("address")
            fun chainId(): Optional<out String> = chainId.getOptional("chain_id")
            fun walletClient(): Optional<out String> = walletClient.getOptional("wallet_client")
            fun walletClientType(): Optional<out String> = walletClientType.getOptional("wallet_client_type")
            fun connectorType(): Optional<out String> = connectorType.getOptional("connector_type")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            /** Always `ethereum`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId
            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient
            @JsonProperty("wallet_client_type") @ExcludeMissing fun _walletClientType(): JsonField<String> = walletClientType
            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Ethereum = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                if (chainType != JsonValue.from("ethereum")) {
                    throw LanviraApiInvalidDataException("'chain_type' is invalid, received $chainType")
                }
                address()
                chainId()
                walletClient()
                walletClientType()
                connectorType()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("wallet")) 1 else 0) +
                    (if (chainType == JsonValue.from("ethereum")) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (chainId.asKnown().isPresent) 1 else 0) +
                    (if (walletClient.asKnown().isPresent) 1 else 0) +
                    (if (walletClientType.asKnown().isPresent) 1 else 0) +
                    (if (connectorType.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An embedded Ethereum wallet. */
        class EthereumEmbeddedWallet
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonValue = JsonMissing.of(),
            @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("imported") @ExcludeMissing private val imported: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("delegated") @ExcludeMissing private val delegated: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("wallet_index") @ExcludeMissing private val walletIndex: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("chain_id") @ExcludeMissing private val chainId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client") @ExcludeMissing private val walletClient: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client_type") @ExcludeMissing private val walletClientType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("connector_type") @ExcludeMissing private val connectorType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("recovery_method") @ExcludeMissing private val recoveryMethod: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun id(): Optional<out String> = id.getOptional("id")
            fun address(): String = address.getRequired("address")
            fun imported(): Boolean = imported.getRequired("imported")
            fun delegated(): Boolean = delegated.getRequired("delegated")
            fun walletIndex(): Long = walletIndex.getRequired("wallet_index")
            fun chainId(): String = chainId.getRequired("chain_id")
            fun walletClient(): String = walletClient.getRequired("wallet_client")
            fun walletClientType(): String = walletClientType.getRequired("wallet_client_type")
            fun connectorType(): String = connectorType.getRequired("connector_type")
            fun recoveryMethod(): String = recoveryMethod.getRequired("recovery_method")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            /** Always `ethereum`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType
            @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("imported") @ExcludeMissing fun _imported(): JsonField<Boolean> = imported
            @JsonProperty("delegated") @ExcludeMissing fun _delegated(): JsonField<Boolean> = delegated
            @JsonProperty("wallet_index") @ExcludeMissing fun _walletIndex(): JsonField<Long> = walletIndex
            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId
            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient
            @JsonProperty("wallet_client_type") @ExcludeMissing fun _walletClientType(): JsonField<String> = walletClientType
            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType
            @JsonProperty("recovery_method") @ExcludeMissing fun _recoveryMethod(): JsonField<String> = recoveryMethod
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): EthereumEmbeddedWallet = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                if (chainType != JsonValue.from("ethereum")) {
                    throw LanviraApiInvalidDataException("'chain_type' is invalid, received $chainType")
                }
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
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("wallet")) 1 else 0) +
                    (if (chainType == JsonValue.from("ethereum")) 1 else 0) +
                    (if (id.asKnown().isPresent) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (imported.asKnown().isPresent) 1 else 0) +
                    (if (delegated.asKnown().isPresent) 1 else 0) +
                    (if (walletIndex.asKnown().isPresent) 1 else 0) +
                    (if (chainId.asKnown().isPresent) 1 else 0) +
                    (if (walletClient.asKnown().isPresent) 1 else 0) +
                    (if (walletClientType.asKnown().isPresent) 1 else 0) +
                    (if (connectorType.asKnown().isPresent) 1 else 0) +
                    (if (recoveryMethod.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An external Solana wallet. */
        class Solana
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_id") @ExcludeMissing private val chainId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client") @ExcludeMissing private val walletClient: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client_type") @ExcludeMissing private val walletClientType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("connector_type") @ExcludeMissing private val connectorType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun address(): String = address.getRequired("address")
            fun chainId(): Optional<out String> = chainId.getOptional("chain_id")
            fun walletClient(): Optional<out String> = walletClient.getOptional("wallet_client")
            fun walletClientType(): Optional<out String> = walletClientType.getOptional("wallet_client_type")
            fun connectorType(): Optional<out String> = connectorType.getOptional("connector_type")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            /** Always `solana`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId
            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient
            @JsonProperty("wallet_client_type") @ExcludeMissing fun _walletClientType(): JsonField<String> = walletClientType
            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Solana = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                if (chainType != JsonValue.from("solana")) {
                    throw LanviraApiInvalidDataException("'chain_type' is invalid, received $chainType")
                }
                address()
                chainId()
                walletClient()
                walletClientType()
                connectorType()
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("wallet")) 1 else 0) +
                    (if (chainType == JsonValue.from("solana")) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (chainId.asKnown().isPresent) 1 else 0) +
                    (if (walletClient.asKnown().isPresent) 1 else 0) +
                    (if (walletClientType.asKnown().isPresent) 1 else 0) +
                    (if (connectorType.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An embedded Solana wallet. */
        class SolanaEmbeddedWallet
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonValue = JsonMissing.of(),
            @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("imported") @ExcludeMissing private val imported: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("delegated") @ExcludeMissing private val delegated: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("wallet_index") @ExcludeMissing private val walletIndex: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("chain_id") @ExcludeMissing private val chainId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client") @ExcludeMissing private val walletClient: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client_type") @ExcludeMissing private val walletClientType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("connector_type") @ExcludeMissing private val connectorType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("recovery_method") @ExcludeMissing private val recoveryMethod: JsonField<String> = JsonMissing.of(),
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun id(): Optional<out String> = id.getOptional("id")
            fun address(): String = address.getRequired("address")
            fun imported(): Boolean = imported.getRequired("imported")
            fun delegated(): Boolean = delegated.getRequired("delegated")
            fun walletIndex(): Long = walletIndex.getRequired("wallet_index")
            fun chainId(): String = chainId.getRequired("chain_id")
            fun walletClient(): String = walletClient.getRequired("wallet_client")
            fun walletClientType(): String = walletClientType.getRequired("wallet_client_type")
            fun connectorType(): String = connectorType.getRequired("connector_type")
            fun recoveryMethod(): String = recoveryMethod.getRequired("recovery_method")
            fun publicKey(): Optional<out String> = publicKey.getOptional("public_key")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            /** Always `solana`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType
            @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("imported") @ExcludeMissing fun _imported(): JsonField<Boolean> = imported
            @JsonProperty("delegated") @ExcludeMissing fun _delegated(): JsonField<Boolean> = delegated
            @JsonProperty("wallet_index") @ExcludeMissing fun _walletIndex(): JsonField<Long> = walletIndex
            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId
            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient
            @JsonProperty("wallet_client_type") @ExcludeMissing fun _walletClientType(): JsonField<String> = walletClientType
            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType
            @JsonProperty("recovery_method") @ExcludeMissing fun _recoveryMethod(): JsonField<String> = recoveryMethod
            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): SolanaEmbeddedWallet = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                if (chainType != JsonValue.from("solana")) {
                    throw LanviraApiInvalidDataException("'chain_type' is invalid, received $chainType")
                }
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
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("wallet")) 1 else 0) +
                    (if (chainType == JsonValue.from("solana")) 1 else 0) +
                    (if (id.asKnown().isPresent) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (imported.asKnown().isPresent) 1 else 0) +
                    (if (delegated.asKnown().isPresent) 1 else 0) +
                    (if (walletIndex.asKnown().isPresent) 1 else 0) +
                    (if (chainId.asKnown().isPresent) 1 else 0) +
                    (if (walletClient.asKnown().isPresent) 1 else 0) +
                    (if (walletClientType.asKnown().isPresent) 1 else 0) +
                    (if (connectorType.asKnown().isPresent) 1 else 0) +
                    (if (recoveryMethod.asKnown().isPresent) 1 else 0) +
                    (if (publicKey.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An embedded Bitcoin (SegWit) wallet. */
        class BitcoinSegwitEmbeddedWallet
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonValue = JsonMissing.of(),
            @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("imported") @ExcludeMissing private val imported: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("delegated") @ExcludeMissing private val delegated: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("wallet_index") @ExcludeMissing private val walletIndex: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("chain_id") @ExcludeMissing private val chainId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client") @ExcludeMissing private val walletClient: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client_type") @ExcludeMissing private val walletClientType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("connector_type") @ExcludeMissing private val connectorType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("recovery_method") @ExcludeMissing private val recoveryMethod: JsonField<String> = JsonMissing.of(),
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun id(): Optional<out String> = id.getOptional("id")
            fun address(): String = address.getRequired("address")
            fun imported(): Boolean = imported.getRequired("imported")
            fun delegated(): Boolean = delegated.getRequired("delegated")
            fun walletIndex(): Long = walletIndex.getRequired("wallet_index")
            fun chainId(): String = chainId.getRequired("chain_id")
            fun walletClient(): String = walletClient.getRequired("wallet_client")
            fun walletClientType(): String = walletClientType.getRequired("wallet_client_type")
            fun connectorType(): String = connectorType.getRequired("connector_type")
            fun recoveryMethod(): String = recoveryMethod.getRequired("recovery_method")
            fun publicKey(): Optional<out String> = publicKey.getOptional("public_key")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            /** Always `bitcoin-segwit`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType
            @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("imported") @ExcludeMissing fun _imported(): JsonField<Boolean> = imported
            @JsonProperty("delegated") @ExcludeMissing fun _delegated(): JsonField<Boolean> = delegated
            @JsonProperty("wallet_index") @ExcludeMissing fun _walletIndex(): JsonField<Long> = walletIndex
            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId
            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient
            @JsonProperty("wallet_client_type") @ExcludeMissing fun _walletClientType(): JsonField<String> = walletClientType
            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType
            @JsonProperty("recovery_method") @ExcludeMissing fun _recoveryMethod(): JsonField<String> = recoveryMethod
            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): BitcoinSegwitEmbeddedWallet = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                if (chainType != JsonValue.from("bitcoin-segwit")) {
                    throw LanviraApiInvalidDataException("'chain_type' is invalid, received $chainType")
                }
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
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("wallet")) 1 else 0) +
                    (if (chainType == JsonValue.from("bitcoin-segwit")) 1 else 0) +
                    (if (id.asKnown().isPresent) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (imported.asKnown().isPresent) 1 else 0) +
                    (if (delegated.asKnown().isPresent) 1 else 0) +
                    (if (walletIndex.asKnown().isPresent) 1 else 0) +
                    (if (chainId.asKnown().isPresent) 1 else 0) +
                    (if (walletClient.asKnown().isPresent) 1 else 0) +
                    (if (walletClientType.asKnown().isPresent) 1 else 0) +
                    (if (connectorType.asKnown().isPresent) 1 else 0) +
                    (if (recoveryMethod.asKnown().isPresent) 1 else 0) +
                    (if (publicKey.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }

        /** An embedded Bitcoin (Taproot) wallet. */
        class BitcoinTaprootEmbeddedWallet
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonValue = JsonMissing.of(),
            @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("imported") @ExcludeMissing private val imported: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("delegated") @ExcludeMissing private val delegated: JsonField<Boolean> = JsonMissing.of(),
            @JsonProperty("wallet_index") @ExcludeMissing private val walletIndex: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("chain_id") @ExcludeMissing private val chainId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client") @ExcludeMissing private val walletClient: JsonField<String> = JsonMissing.of(),
            @JsonProperty("wallet_client_type") @ExcludeMissing private val walletClientType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("connector_type") @ExcludeMissing private val connectorType: JsonField<String> = JsonMissing.of(),
            @JsonProperty("recovery_method") @ExcludeMissing private val recoveryMethod: JsonField<String> = JsonMissing.of(),
            @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("first_verified_at") @ExcludeMissing private val firstVerifiedAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("latest_verified_at") @ExcludeMissing private val latestVerifiedAt: JsonField<Double> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun id(): Optional<out String> = id.getOptional("id")
            fun address(): String = address.getRequired("address")
            fun imported(): Boolean = imported.getRequired("imported")
            fun delegated(): Boolean = delegated.getRequired("delegated")
            fun walletIndex(): Long = walletIndex.getRequired("wallet_index")
            fun chainId(): String = chainId.getRequired("chain_id")
            fun walletClient(): String = walletClient.getRequired("wallet_client")
            fun walletClientType(): String = walletClientType.getRequired("wallet_client_type")
            fun connectorType(): String = connectorType.getRequired("connector_type")
            fun recoveryMethod(): String = recoveryMethod.getRequired("recovery_method")
            fun publicKey(): Optional<out String> = publicKey.getOptional("public_key")
            fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")
            fun firstVerifiedAt(): Optional<out Double> = firstVerifiedAt.getOptional("first_verified_at")
            fun latestVerifiedAt(): Optional<out Double> = latestVerifiedAt.getOptional("latest_verified_at")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            /** Always `bitcoin-taproot`. */
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonValue = chainType
            @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("imported") @ExcludeMissing fun _imported(): JsonField<Boolean> = imported
            @JsonProperty("delegated") @ExcludeMissing fun _delegated(): JsonField<Boolean> = delegated
            @JsonProperty("wallet_index") @ExcludeMissing fun _walletIndex(): JsonField<Long> = walletIndex
            @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<String> = chainId
            @JsonProperty("wallet_client") @ExcludeMissing fun _walletClient(): JsonField<String> = walletClient
            @JsonProperty("wallet_client_type") @ExcludeMissing fun _walletClientType(): JsonField<String> = walletClientType
            @JsonProperty("connector_type") @ExcludeMissing fun _connectorType(): JsonField<String> = connectorType
            @JsonProperty("recovery_method") @ExcludeMissing fun _recoveryMethod(): JsonField<String> = recoveryMethod
            @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey
            @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt
            @JsonProperty("first_verified_at") @ExcludeMissing fun _firstVerifiedAt(): JsonField<Double> = firstVerifiedAt
            @JsonProperty("latest_verified_at") @ExcludeMissing fun _latestVerifiedAt(): JsonField<Double> = latestVerifiedAt

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): BitcoinTaprootEmbeddedWallet = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                if (chainType != JsonValue.from("bitcoin-taproot")) {
                    throw LanviraApiInvalidDataException("'chain_type' is invalid, received $chainType")
                }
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
                verifiedAt()
                firstVerifiedAt()
                latestVerifiedAt()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            @JvmSynthetic
            internal fun validity(): Int =
                (if (type == JsonValue.from("wallet")) 1 else 0) +
                    (if (chainType == JsonValue.from("bitcoin-taproot")) 1 else 0) +
                    (if (id.asKnown().isPresent) 1 else 0) +
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (imported.asKnown().isPresent) 1 else 0) +
                    (if (delegated.asKnown().isPresent) 1 else 0) +
                    (if (walletIndex.asKnown().isPresent) 1 else 0) +
                    (if (chainId.asKnown().isPresent) 1 else 0) +
                    (if (walletClient.asKnown().isPresent) 1 else 0) +
                    (if (walletClientType.asKnown().isPresent) 1 else 0) +
                    (if (connectorType.asKnown().isPresent) 1 else 0) +
                    (if (recoveryMethod.asKnown().isPresent) 1 else 0) +
                    (if (publicKey.asKnown().isPresent) 1 else 0) +
                    (if (verifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (firstVerifiedAt.asKnown().isPresent) 1 else 0) +
                    (if (latestVerifiedAt.asKnown().isPresent) 1 else 0)
        }
    }

    /** A second factor the user verified (`sms`, `totp` or `passkey`). */
    class MfaMethod
    @JsonCreator
    private constructor(
        @JsonProperty("type") @ExcludeMissing private val type: JsonField<String> = JsonMissing.of(),
        @JsonProperty("verified_at") @ExcludeMissing private val verifiedAt: JsonField<Double> = JsonMissing.of(),
    ) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun type(): String = type.getRequired("type")
        fun verifiedAt(): Double = verifiedAt.getRequired("verified_at")

        @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<String> = type
        @JsonProperty("verified_at") @ExcludeMissing fun _verifiedAt(): JsonField<Double> = verifiedAt

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        private var validated: Boolean = false

        fun validate(): MfaMethod = apply {
            if (validated) {
                return@apply
            }

            type()
            verifiedAt()
            validated = true
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: LanviraApiInvalidDataException) {
                false
            }
    }
}
