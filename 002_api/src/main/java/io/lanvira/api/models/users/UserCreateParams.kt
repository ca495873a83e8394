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
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.allMaxBy
import io.lanvira.api.core.checkRequired
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Creates a user with the given linked accounts, and optionally custom metadata and wallets. */
class UserCreateParams
private constructor(
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun linkedAccounts(): List<LinkedAccount> = body.linkedAccounts()

    fun customMetadata(): Optional<out CustomMetadata> = body.customMetadata()

    fun wallets(): Optional<out List<Wallet>> = body.wallets()

    fun _body(): Body = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    companion object {

        /** Required: `linkedAccounts`. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserCreateParams]. */
    class Builder internal constructor() {

        private val body: Body.Builder = Body.builder()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        fun linkedAccounts(linkedAccounts: List<LinkedAccount>) = apply {
            body.linkedAccounts(linkedAccounts)
        }

        fun customMetadata(customMetadata: CustomMetadata) = apply {
            body.customMetadata(customMetadata)
        }

        fun wallets(wallets: List<Wallet>) = apply { body.wallets(wallets) }

        fun additionalHeaders(additionalHeaders: Headers) = apply {
            this.additionalHeaders = additionalHeaders.toBuilder()
        }

        fun putAdditionalHeader(name: String, value: String) = apply {
            additionalHeaders.put(name, value)
        }

        fun additionalQueryParams(additionalQueryParams: QueryParams) = apply {
            this.additionalQueryParams = additionalQueryParams.toBuilder()
        }

        fun putAdditionalQueryParam(key: String, value: String) = apply {
            additionalQueryParams.put(key, value)
        }

        /** @throws IllegalStateException if `linkedAccounts` is unset. */
        fun build(): UserCreateParams =
            UserCreateParams(body.build(), additionalHeaders.build(), additionalQueryParams.build())
    }

    /** The JSON body of the request. */
    class Body
    @JsonCreator
    private constructor(
        @JsonProperty("linked_accounts")
        @ExcludeMissing
        private val linkedAccounts: JsonField<List<LinkedAccount>> = JsonMissing.of(),
        @JsonProperty("custom_metadata")
        @ExcludeMissing
        private val customMetadata: JsonField<CustomMetadata> = JsonMissing.of(),
        @JsonProperty("wallets")
        @ExcludeMissing
        private val wallets: JsonField<List<Wallet>> = JsonMissing.of(),
    ) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun linkedAccounts(): List<LinkedAccount> = linkedAccounts.getRequired("linked_accounts")

        fun customMetadata(): Optional<out CustomMetadata> =
            customMetadata.getOptional("custom_metadata")

        fun wallets(): Optional<out List<Wallet>> = wallets.getOptional("wallets")

        @JsonProperty("linked_accounts")
        @ExcludeMissing
        fun _linkedAccounts(): JsonField<List<LinkedAccount>> = linkedAccounts

        @JsonProperty("custom_metadata")
        @ExcludeMissing
        fun _customMetadata(): JsonField<CustomMetadata> = customMetadata

        @JsonProperty("wallets") @ExcludeMissing fun _wallets(): JsonField<List<Wallet>> = wallets

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(additionalProperties)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() {

            private var linkedAccounts: JsonField<List<LinkedAccount>>? = null
            private var customMetadata: JsonField<CustomMetadata> = JsonMissing.of()
            private var wallets: JsonField<List<Wallet>> = JsonMissing.of()

            fun linkedAccounts(linkedAccounts: List<LinkedAccount>) =
                linkedAccounts(JsonField.of(linkedAccounts))

            fun linkedAccounts(linkedAccounts: JsonField<List<LinkedAccount>>) = apply {
                this.linkedAccounts =
                    linkedAccounts.map(UserCreateParamsBodyBuilderLinkedAccountsClosure1x1)
            }

            fun customMetadata(customMetadata: CustomMetadata) =
                customMetadata(JsonField.of(customMetadata))

            fun customMetadata(customMetadata: JsonField<CustomMetadata>) = apply {
                this.customMetadata = customMetadata
            }

            fun wallets(wallets: List<Wallet>) = wallets(JsonField.of(wallets))

            fun wallets(wallets: JsonField<List<Wallet>>) = apply {
                this.wallets = wallets.map(UserCreateParamsBodyBuilderWalletsClosure1x1)
            }

            fun build(): Body =
                Body(
                    checkRequired("linkedAccounts", linkedAccounts)
                        .map(UserCreateParamsBodyBuilderBuildClosure),
                    customMetadata,
                    wallets.map(UserCreateParamsBodyBuilderBuildClosure2),
                )
        }

        private var validated: Boolean = false

        fun validate(): Body = apply {
            if (validated) {
                return@apply
            }

            linkedAccounts().forEach { it.validate() }
            customMetadata().getOrNull()?.let(UserCreateParamsBodyValidateClosure1x2)
            wallets().getOrNull()?.let(UserCreateParamsBodyValidateClosure1x3)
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

    /** Free-form metadata of the user: keys with string, number or boolean values. */
    class CustomMetadata private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {

        @JsonCreator private constructor() : this(mutableMapOf())

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(additionalProperties)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [CustomMetadata]. */
        class Builder internal constructor() {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun putAdditionalProperty(key: String, value: JsonValue) = apply {
                additionalProperties.put(key, value)
            }

            fun putAllAdditionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                this.additionalProperties.putAll(additionalProperties)
            }

            fun build(): CustomMetadata = CustomMetadata(additionalProperties.toMutableMap())
        }

        /** Free-form: every value is accepted. */
        fun validate(): CustomMetadata = this

        fun isValid(): Boolean = true
    }

    /** An account to link to the new user; build a variant and wrap it with `ofX`. */
    @JsonDeserialize(using = LinkedAccount.Deserializer::class)
    @JsonSerialize(using = LinkedAccount.Serializer::class)
    class LinkedAccount
    private constructor(
        private val wallet: Wallet? = null,
        private val email: Email? = null,
        private val phone: Phone? = null,
        private val google: Google? = null,
        private val twitter: Twitter? = null,
        private val discord: Discord? = null,
        private val github: GitHub? = null,
        private val spotify: Spotify? = null,
        private val instagram: Instagram? = null,
        private val tiktok: Tiktok? = null,
        private val apple: Apple? = null,
        private val linkedIn: LinkedIn? = null,
        private val farcaster: Farcaster? = null,
        private val telegram: Telegram? = null,
        private val customJwt: CustomJwt? = null,
        private val _json: JsonValue? = null,
    ) {

        fun wallet(): Optional<Wallet> = Optional.ofNullable(wallet)

        fun email(): Optional<Email> = Optional.ofNullable(email)

        fun phone(): Optional<Phone> = Optional.ofNullable(phone)

        fun google(): Optional<Google> = Optional.ofNullable(google)

        fun twitter(): Optional<Twitter> = Optional.ofNullable(twitter)

        fun discord(): Optional<Discord> = Optional.ofNullable(discord)

        fun github(): Optional<GitHub> = Optional.ofNullable(github)

        fun spotify(): Optional<Spotify> = Optional.ofNullable(spotify)

        fun instagram(): Optional<Instagram> = Optional.ofNullable(instagram)

        fun tiktok(): Optional<Tiktok> = Optional.ofNullable(tiktok)

        fun apple(): Optional<Apple> = Optional.ofNullable(apple)

        fun linkedIn(): Optional<LinkedIn> = Optional.ofNullable(linkedIn)

        fun farcaster(): Optional<Farcaster> = Optional.ofNullable(farcaster)

        fun telegram(): Optional<Telegram> = Optional.ofNullable(telegram)

        fun customJwt(): Optional<CustomJwt> = Optional.ofNullable(customJwt)

        fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

        fun <T> accept(visitor: Visitor<T>): T =
            when {
                wallet != null -> visitor.visitWallet(wallet)
                email != null -> visitor.visitEmail(email)
                phone != null -> visitor.visitPhone(phone)
                google != null -> visitor.visitGoogle(google)
                twitter != null -> visitor.visitTwitter(twitter)
                discord != null -> visitor.visitDiscord(discord)
                github != null -> visitor.visitGitHub(github)
                spotify != null -> visitor.visitSpotify(spotify)
                instagram != null -> visitor.visitInstagram(instagram)
                tiktok != null -> visitor.visitTiktok(tiktok)
                apple != null -> visitor.visitApple(apple)
                linkedIn != null -> visitor.visitLinkedIn(linkedIn)
                farcaster != null -> visitor.visitFarcaster(farcaster)
                telegram != null -> visitor.visitTelegram(telegram)
                customJwt != null -> visitor.visitCustomJwt(customJwt)
                else -> visitor.unknown(_json)
            }

        private var validated: Boolean = false

        /** Validates the variant held; an unknown variant throws [LanviraApiInvalidDataException]. */
        fun validate(): LinkedAccount = apply {
            if (!validated) {
                accept(UserCreateParamsLinkedAccountValidateClosure1x1())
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
                    override fun visitWallet(wallet: Wallet) = wallet.validity()
                    override fun visitEmail(email: Email) = email.validity()
                    override fun visitPhone(phone: Phone) = phone.validity()
                    override fun visitGoogle(google: Google) = google.validity()
                    override fun visitTwitter(twitter: Twitter) = twitter.validity()
                    override fun visitDiscord(discord: Discord) = discord.validity()
                    override fun visitGitHub(github: GitHub) = github.validity()
                    override fun visitSpotify(spotify: Spotify) = spotify.validity()
                    override fun visitInstagram(instagram: Instagram) = instagram.validity()
                    override fun visitTiktok(tiktok: Tiktok) = tiktok.validity()
                    override fun visitApple(apple: Apple) = apple.validity()
                    override fun visitLinkedIn(linkedIn: LinkedIn) = linkedIn.validity()
                    override fun visitFarcaster(farcaster: Farcaster) = farcaster.validity()
                    override fun visitTelegram(telegram: Telegram) = telegram.validity()
                    override fun visitCustomJwt(customJwt: CustomJwt) = customJwt.validity()

                    override fun unknown(json: JsonValue?) = 0
                }
            )

        companion object {

            @JvmStatic fun ofWallet(wallet: Wallet) = LinkedAccount(wallet = wallet)

            @JvmStatic fun ofEmail(email: Email) = LinkedAccount(email = email)

            @JvmStatic fun ofPhone(phone: Phone) = LinkedAccount(phone = phone)

            @JvmStatic fun ofGoogle(google: Google) = LinkedAccount(google = google)

            @JvmStatic fun ofTwitter(twitter: Twitter) = LinkedAccount(twitter = twitter)

            @JvmStatic fun ofDiscord(discord: Discord) = LinkedAccount(discord = discord)

            @JvmStatic fun ofGitHub(github: GitHub) = LinkedAccount(github = github)

            @JvmStatic fun ofSpotify(spotify: Spotify) = LinkedAccount(spotify = spotify)

            @JvmStatic fun ofInstagram(instagram: Instagram) = LinkedAccount(instagram = instagram)

            @JvmStatic fun ofTiktok(tiktok: Tiktok) = LinkedAccount(tiktok = tiktok)

            @JvmStatic fun ofApple(apple: Apple) = LinkedAccount(apple = apple)

            @JvmStatic fun ofLinkedIn(linkedIn: LinkedIn) = LinkedAccount(linkedIn = linkedIn)

            @JvmStatic fun ofFarcaster(farcaster: Farcaster) = LinkedAccount(farcaster = farcaster)

            @JvmStatic fun ofTelegram(telegram: Telegram) = LinkedAccount(telegram = telegram)

            @JvmStatic fun ofCustomJwt(customJwt: CustomJwt) = LinkedAccount(customJwt = customJwt)
        }

        /** Maps each variant of [LinkedAccount] to a value of type [T]. */
        interface Visitor<out T> {

            fun visitWallet(wallet: Wallet): T

            fun visitEmail(email: Email): T

            fun visitPhone(phone: Phone): T

            fun visitGoogle(google: Google): T

            fun visitTwitter(twitter: Twitter): T

            fun visitDiscord(discord: Discord): T

            fun visitGitHub(github: GitHub): T

            fun visitSpotify(spotify: Spotify): T

            fun visitInstagram(instagram: Instagram): T

            fun visitTiktok(tiktok: Tiktok): T

            fun visitApple(apple: Apple): T

            fun visitLinkedIn(linkedIn: LinkedIn): T

            fun visitFarcaster(farcaster: Farcaster): T

            fun visitTelegram(telegram: Telegram): T

            fun visitCustomJwt(customJwt: CustomJwt): T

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
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure())?.let { LinkedAccount(wallet = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2())?.let { LinkedAccount(email = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure3())?.let { LinkedAccount(phone = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure4())?.let { LinkedAccount(google = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure5())?.let { LinkedAccount(twitter = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure6())?.let { LinkedAccount(discord = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure7())?.let { LinkedAccount(github = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure8())?.let { LinkedAccount(spotify = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure9())?.let { LinkedAccount(instagram = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure10())?.let { LinkedAccount(tiktok = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure11())?.let { LinkedAccount(apple = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure12())?.let { LinkedAccount(linkedIn = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure13())?.let { LinkedAccount(farcaster = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure14())?.let { LinkedAccount(telegram = it, _json = json) },
                            tryDeserialize(node, UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure15())?.let { LinkedAccount(customJwt = it, _json = json) },
                        )
                        .filterNotNull()
                        .allMaxBy(UserCreateParamsLinkedAccountDeserializerDeserializeBestMatchesClosure16)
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
                    value.wallet
                        ?: value.email
                        ?: value.phone
                        ?: value.google
                        ?: value.twitter
                        ?: value.discord
                        ?: value.github
                        ?: value.spotify
                        ?: value.instagram
                        ?: value.tiktok
                        ?: value.apple
                        ?: value.linkedIn
                        ?: value.farcaster
                        ?: value.telegram
                        ?: value.customJwt
                        ?: value._json
                        ?: throw IllegalStateException("Invalid LinkedAccount")
                )
            }
        }

        /** An external wallet (`chain_type` is `ethereum` or `solana`). */
        class Wallet
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun address(): String = address.getRequired("address")
            fun chainType(): String = chainType.getRequired("chain_type")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address
            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<String> = chainType

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var address: JsonField<String>? = null
                private var chainType: JsonField<String>? = null

                fun address(address: String) = address(JsonField.of(address))

                fun address(address: JsonField<String>) = apply { this.address = address }

                fun chainType(chainType: String) = chainType(JsonField.of(chainType))

                fun chainType(chainType: JsonField<String>) = apply { this.chainType = chainType }

                fun build(): Wallet =
                    Wallet(
                        JsonValue.from("wallet"),
                        checkRequired("address", address),
                        checkRequired("chainType", chainType),
                    )
            }

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Wallet = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("wallet")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                address()
                chainType()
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
                    (if (address.asKnown().isPresent) 1 else 0) +
                    (if (chainType.asKnown().isPresent) 1 else 0)
        }

        /** An email address. */
        class Email
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun address(): String = address.getRequired("address")

            /** Always `email`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var address: JsonField<String>? = null

                fun address(address: String) = address(JsonField.of(address))

                fun address(address: JsonField<String>) = apply { this.address = address }

                fun build(): Email =
                    Email(
                        JsonValue.from("email"),
                        checkRequired("address", address),
                    )
            }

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
                    (if (address.asKnown().isPresent) 1 else 0)
        }

        /** A phone number. */
        class Phone
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("number") @ExcludeMissing private val number: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun number(): String = number.getRequired("number")

            /** Always `phone`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("number") @ExcludeMissing fun _number(): JsonField<String> = number

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var number: JsonField<String>? = null

                fun number(number: String) = number(JsonField.of(number))

                fun number(number: JsonField<String>) = apply { this.number = number }

                fun build(): Phone =
                    Phone(
                        JsonValue.from("phone"),
                        checkRequired("number", number),
                    )
            }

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
                    (if (number.asKnown().isPresent) 1 else 0)
        }

        /** A Google account. */
        class Google
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun email(): String = email.getRequired("email")
            fun name(): String = name.getRequired("name")

            /** Always `google_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var email: JsonField<String>? = null
                private var name: JsonField<String>? = null

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun email(email: String) = email(JsonField.of(email))

                fun email(email: JsonField<String>) = apply { this.email = email }

                fun name(name: String) = name(JsonField.of(name))

                fun name(name: JsonField<String>) = apply { this.name = name }

                fun build(): Google =
                    Google(
                        JsonValue.from("google_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("email", email),
                        checkRequired("name", name),
                    )
            }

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
                    (if (name.asKnown().isPresent) 1 else 0)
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
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun name(): String = name.getRequired("name")
            fun username(): String = username.getRequired("username")
            fun profilePictureUrl(): Optional<out String> = profilePictureUrl.getOptional("profile_picture_url")

            /** Always `twitter_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("profile_picture_url") @ExcludeMissing fun _profilePictureUrl(): JsonField<String> = profilePictureUrl

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var name: JsonField<String>? = null
                private var username: JsonField<String>? = null
                private var profilePictureUrl: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun name(name: String) = name(JsonField.of(name))

                fun name(name: JsonField<String>) = apply { this.name = name }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun profilePictureUrl(profilePictureUrl: String) = profilePictureUrl(JsonField.of(profilePictureUrl))

                fun profilePictureUrl(profilePictureUrl: JsonField<String>) = apply { this.profilePictureUrl = profilePictureUrl }

                fun build(): Twitter =
                    Twitter(
                        JsonValue.from("twitter_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("name", name),
                        checkRequired("username", username),
                        profilePictureUrl,
                    )
            }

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
                    (if (profilePictureUrl.asKnown().isPresent) 1 else 0)
        }

        /** A Discord account. */
        class Discord
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): String = username.getRequired("username")
            fun email(): Optional<out String> = email.getOptional("email")

            /** Always `discord_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun email(email: String) = email(JsonField.of(email))

                fun email(email: JsonField<String>) = apply { this.email = email }

                fun build(): Discord =
                    Discord(
                        JsonValue.from("discord_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                        email,
                    )
            }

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
                    (if (email.asKnown().isPresent) 1 else 0)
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
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): String = username.getRequired("username")
            fun name(): Optional<out String> = name.getOptional("name")
            fun email(): Optional<out String> = email.getOptional("email")

            /** Always `github_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null
                private var name: JsonField<String> = JsonMissing.of()
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun name(name: String) = name(JsonField.of(name))

                fun name(name: JsonField<String>) = apply { this.name = name }

                fun email(email: String) = email(JsonField.of(email))

                fun email(email: JsonField<String>) = apply { this.email = email }

                fun build(): GitHub =
                    GitHub(
                        JsonValue.from("github_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                        name,
                        email,
                    )
            }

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
                    (if (email.asKnown().isPresent) 1 else 0)
        }

        /** A Spotify account. */
        class Spotify
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun name(): Optional<out String> = name.getOptional("name")
            fun email(): Optional<out String> = email.getOptional("email")

            /** Always `spotify_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var name: JsonField<String> = JsonMissing.of()
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun name(name: String) = name(JsonField.of(name))

                fun name(name: JsonField<String>) = apply { this.name = name }

                fun email(email: String) = email(JsonField.of(email))

                fun email(email: JsonField<String>) = apply { this.email = email }

                fun build(): Spotify =
                    Spotify(
                        JsonValue.from("spotify_oauth"),
                        checkRequired("subject", subject),
                        name,
                        email,
                    )
            }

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
                    (if (email.asKnown().isPresent) 1 else 0)
        }

        /** An Instagram account. */
        class Instagram
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): String = username.getRequired("username")

            /** Always `instagram_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun build(): Instagram =
                    Instagram(
                        JsonValue.from("instagram_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                    )
            }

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
                    (if (username.asKnown().isPresent) 1 else 0)
        }

        /** A TikTok account. */
        class Tiktok
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun username(): String = username.getRequired("username")
            fun name(): Optional<out String> = name.getOptional("name")

            /** Always `tiktok_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null
                private var name: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun name(name: String) = name(JsonField.of(name))

                fun name(name: JsonField<String>) = apply { this.name = name }

                fun build(): Tiktok =
                    Tiktok(
                        JsonValue.from("tiktok_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                        name,
                    )
            }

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
                    (if (name.asKnown().isPresent) 1 else 0)
        }

        /** An Apple account. */
        class Apple
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun email(): Optional<out String> = email.getOptional("email")

            /** Always `apple_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun email(email: String) = email(JsonField.of(email))

                fun email(email: JsonField<String>) = apply { this.email = email }

                fun build(): Apple =
                    Apple(
                        JsonValue.from("apple_oauth"),
                        checkRequired("subject", subject),
                        email,
                    )
            }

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
                    (if (email.asKnown().isPresent) 1 else 0)
        }

        /** A LinkedIn account. */
        class LinkedIn
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("vanityName") @ExcludeMissing private val vanityName: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun subject(): String = subject.getRequired("subject")
            fun name(): Optional<out String> = name.getOptional("name")
            fun email(): Optional<out String> = email.getOptional("email")
            fun vanityName(): Optional<out String> = vanityName.getOptional("vanityName")

            /** Always `linkedin_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject
            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email
            @JsonProperty("vanityName") @ExcludeMissing fun _vanityName(): JsonField<String> = vanityName

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var name: JsonField<String> = JsonMissing.of()
                private var email: JsonField<String> = JsonMissing.of()
                private var vanityName: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = subject(JsonField.of(subject))

                fun subject(subject: JsonField<String>) = apply { this.subject = subject }

                fun name(name: String) = name(JsonField.of(name))

                fun name(name: JsonField<String>) = apply { this.name = name }

                fun email(email: String) = email(JsonField.of(email))

                fun email(email: JsonField<String>) = apply { this.email = email }

                fun vanityName(vanityName: String) = vanityName(JsonField.of(vanityName))

                fun vanityName(vanityName: JsonField<String>) = apply { this.vanityName = vanityName }

                fun build(): LinkedIn =
                    LinkedIn(
                        JsonValue.from("linkedin_oauth"),
                        checkRequired("subject", subject),
                        name,
                        email,
                        vanityName,
                    )
            }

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
                    (if (vanityName.asKnown().isPresent) 1 else 0)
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
            @JsonProperty("profile_picture_url") @ExcludeMissing private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("homepage_url") @ExcludeMissing private val homepageUrl: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun fid(): Long = fid.getRequired("fid")
            fun ownerAddress(): String = ownerAddress.getRequired("owner_address")
            fun username(): Optional<out String> = username.getOptional("username")
            fun displayName(): Optional<out String> = displayName.getOptional("display_name")
            fun bio(): Optional<out String> = bio.getOptional("bio")
            fun profilePictureUrl(): Optional<out String> = profilePictureUrl.getOptional("profile_picture_url")
            fun homepageUrl(): Optional<out String> = homepageUrl.getOptional("homepage_url")

            /** Always `farcaster`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("fid") @ExcludeMissing fun _fid(): JsonField<Long> = fid
            @JsonProperty("owner_address") @ExcludeMissing fun _ownerAddress(): JsonField<String> = ownerAddress
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName
            @JsonProperty("bio") @ExcludeMissing fun _bio(): JsonField<String> = bio
            @JsonProperty("profile_picture_url") @ExcludeMissing fun _profilePictureUrl(): JsonField<String> = profilePictureUrl
            @JsonProperty("homepage_url") @ExcludeMissing fun _homepageUrl(): JsonField<String> = homepageUrl

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var fid: JsonField<Long>? = null
                private var ownerAddress: JsonField<String>? = null
                private var username: JsonField<String> = JsonMissing.of()
                private var displayName: JsonField<String> = JsonMissing.of()
                private var bio: JsonField<String> = JsonMissing.of()
                private var profilePictureUrl: JsonField<String> = JsonMissing.of()
                private var homepageUrl: JsonField<String> = JsonMissing.of()

                fun fid(fid: Long) = fid(JsonField.of(fid))

                fun fid(fid: JsonField<Long>) = apply { this.fid = fid }

                fun ownerAddress(ownerAddress: String) = ownerAddress(JsonField.of(ownerAddress))

                fun ownerAddress(ownerAddress: JsonField<String>) = apply { this.ownerAddress = ownerAddress }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun displayName(displayName: String) = displayName(JsonField.of(displayName))

                fun displayName(displayName: JsonField<String>) = apply { this.displayName = displayName }

                fun bio(bio: String) = bio(JsonField.of(bio))

                fun bio(bio: JsonField<String>) = apply { this.bio = bio }

                fun profilePictureUrl(profilePictureUrl: String) = profilePictureUrl(JsonField.of(profilePictureUrl))

                fun profilePictureUrl(profilePictureUrl: JsonField<String>) = apply { this.profilePictureUrl = profilePictureUrl }

                fun homepageUrl(homepageUrl: String) = homepageUrl(JsonField.of(homepageUrl))

                fun homepageUrl(homepageUrl: JsonField<String>) = apply { this.homepageUrl = homepageUrl }

                fun build(): Farcaster =
                    Farcaster(
                        JsonValue.from("farcaster"),
                        checkRequired("fid", fid),
                        checkRequired("ownerAddress", ownerAddress),
                        username,
                        displayName,
                        bio,
                        profilePictureUrl,
                        homepageUrl,
                    )
            }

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
                profilePictureUrl()
                homepageUrl()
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
                    (if (profilePictureUrl.asKnown().isPresent) 1 else 0) +
                    (if (homepageUrl.asKnown().isPresent) 1 else 0)
        }

        /** A Telegram account. */
        class Telegram
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("telegram_user_id") @ExcludeMissing private val telegramUserId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("first_name") @ExcludeMissing private val firstName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("last_name") @ExcludeMissing private val lastName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("photo_url") @ExcludeMissing private val photoUrl: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun telegramUserId(): String = telegramUserId.getRequired("telegram_user_id")
            fun firstName(): Optional<out String> = firstName.getOptional("first_name")
            fun lastName(): Optional<out String> = lastName.getOptional("last_name")
            fun username(): Optional<out String> = username.getOptional("username")
            fun photoUrl(): Optional<out String> = photoUrl.getOptional("photo_url")

            /** Always `telegram`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("telegram_user_id") @ExcludeMissing fun _telegramUserId(): JsonField<String> = telegramUserId
            @JsonProperty("first_name") @ExcludeMissing fun _firstName(): JsonField<String> = firstName
            @JsonProperty("last_name") @ExcludeMissing fun _lastName(): JsonField<String> = lastName
            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username
            @JsonProperty("photo_url") @ExcludeMissing fun _photoUrl(): JsonField<String> = photoUrl

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var telegramUserId: JsonField<String>? = null
                private var firstName: JsonField<String> = JsonMissing.of()
                private var lastName: JsonField<String> = JsonMissing.of()
                private var username: JsonField<String> = JsonMissing.of()
                private var photoUrl: JsonField<String> = JsonMissing.of()

                fun telegramUserId(telegramUserId: String) = telegramUserId(JsonField.of(telegramUserId))

                fun telegramUserId(telegramUserId: JsonField<String>) = apply { this.telegramUserId = telegramUserId }

                fun firstName(firstName: String) = firstName(JsonField.of(firstName))

                fun firstName(firstName: JsonField<String>) = apply { this.firstName = firstName }

                fun lastName(lastName: String) = lastName(JsonField.of(lastName))

                fun lastName(lastName: JsonField<String>) = apply { this.lastName = lastName }

                fun username(username: String) = username(JsonField.of(username))

                fun username(username: JsonField<String>) = apply { this.username = username }

                fun photoUrl(photoUrl: String) = photoUrl(JsonField.of(photoUrl))

                fun photoUrl(photoUrl: JsonField<String>) = apply { this.photoUrl = photoUrl }

                fun build(): Telegram =
                    Telegram(
                        JsonValue.from("telegram"),
                        checkRequired("telegramUserId", telegramUserId),
                        firstName,
                        lastName,
                        username,
                        photoUrl,
                    )
            }

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): Telegram = apply {
                if (validated) {
                    return@apply
                }

                if (type != JsonValue.from("telegram")) {
                    throw LanviraApiInvalidDataException("'type' is invalid, received $type")
                }
                telegramUserId()
                firstName()
                lastName()
                username()
                photoUrl()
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
                (if (type == JsonValue.from("telegram")) 1 else 0) +
                    (if (telegramUserId.asKnown().isPresent) 1 else 0) +
                    (if (firstName.asKnown().isPresent) 1 else 0) +
                    (if (lastName.asKnown().isPresent) 1 else 0) +
                    (if (username.asKnown().isPresent) 1 else 0) +
                    (if (photoUrl.asKnown().isPresent) 1 else 0)
        }

        /** A user id of the app's own sign-in (custom JWT). */
        class CustomJwt
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("custom_user_id") @ExcludeMissing private val customUserId: JsonField<String> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun customUserId(): String = customUserId.getRequired("custom_user_id")

            /** Always `custom_auth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type
            @JsonProperty("custom_user_id") @ExcludeMissing fun _customUserId(): JsonField<String> = customUserId

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var customUserId: JsonField<String>? = null

                fun customUserId(customUserId: String) = customUserId(JsonField.of(customUserId))

                fun customUserId(customUserId: JsonField<String>) = apply { this.customUserId = customUserId }

                fun build(): CustomJwt =
                    CustomJwt(
                        JsonValue.from("custom_auth"),
                        checkRequired("customUserId", customUserId),
                    )
            }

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
                    (if (customUserId.asKnown().isPresent) 1 else 0)
        }
    }

    /** A wallet to create for the new user. */
    class Wallet
    @JsonCreator
    private constructor(
        @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<String> = JsonMissing.of(),
        @JsonProperty("create_smart_wallet") @ExcludeMissing private val createSmartWallet: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("policy_ids") @ExcludeMissing private val policyIds: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("additional_signers") @ExcludeMissing private val additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of(),
    ) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun chainType(): String = chainType.getRequired("chain_type")
        fun createSmartWallet(): Optional<out Boolean> = createSmartWallet.getOptional("create_smart_wallet")
        fun policyIds(): Optional<out List<String>> = policyIds.getOptional("policy_ids")
        fun additionalSigners(): Optional<out List<AdditionalSigner>> = additionalSigners.getOptional("additional_signers")

        @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<String> = chainType
        @JsonProperty("create_smart_wallet") @ExcludeMissing fun _createSmartWallet(): JsonField<Boolean> = createSmartWallet
        @JsonProperty("policy_ids") @ExcludeMissing fun _policyIds(): JsonField<List<String>> = policyIds
        @JsonProperty("additional_signers") @ExcludeMissing fun _additionalSigners(): JsonField<List<AdditionalSigner>> = additionalSigners

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {

            private var chainType: JsonField<String>? = null
            private var createSmartWallet: JsonField<Boolean> = JsonMissing.of()
            private var policyIds: JsonField<List<String>> = JsonMissing.of()
            private var additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of()

            fun chainType(chainType: String) = chainType(JsonField.of(chainType))

            fun chainType(chainType: JsonField<String>) = apply { this.chainType = chainType }

            fun createSmartWallet(createSmartWallet: Boolean) = createSmartWallet(JsonField.of(createSmartWallet))

            fun createSmartWallet(createSmartWallet: JsonField<Boolean>) = apply { this.createSmartWallet = createSmartWallet }

            fun policyIds(policyIds: List<String>) = policyIds(JsonField.of(policyIds))

            fun policyIds(policyIds: JsonField<List<String>>) = apply { this.policyIds = policyIds }

            fun additionalSigners(additionalSigners: List<AdditionalSigner>) = additionalSigners(JsonField.of(additionalSigners))

            fun additionalSigners(additionalSigners: JsonField<List<AdditionalSigner>>) = apply { this.additionalSigners = additionalSigners }

            fun build(): Wallet =
                Wallet(
                    checkRequired("chainType", chainType),
                    createSmartWallet,
                    policyIds,
                    additionalSigners,
                )
        }

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        private var validated: Boolean = false

        fun validate(): Wallet = apply {
            if (validated) {
                return@apply
            }

            chainType()
            createSmartWallet()
            policyIds()
            additionalSigners().ifPresent { it.forEach { it.validate() } }
            validated = true
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: LanviraApiInvalidDataException) {
                false
            }

        /** A signer that may also sign for the wallet, optionally under other policies. */
        class AdditionalSigner
        @JsonCreator
        private constructor(
            @JsonProperty("signer_id") @ExcludeMissing private val signerId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("override_policy_ids") @ExcludeMissing private val overridePolicyIds: JsonField<List<String>> = JsonMissing.of(),
        ) {

            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun signerId(): String = signerId.getRequired("signer_id")
            fun overridePolicyIds(): Optional<out List<String>> = overridePolicyIds.getOptional("override_policy_ids")

            @JsonProperty("signer_id") @ExcludeMissing fun _signerId(): JsonField<String> = signerId
            @JsonProperty("override_policy_ids") @ExcludeMissing fun _overridePolicyIds(): JsonField<List<String>> = overridePolicyIds

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {

                private var signerId: JsonField<String>? = null
                private var overridePolicyIds: JsonField<List<String>> = JsonMissing.of()

                fun signerId(signerId: String) = signerId(JsonField.of(signerId))

                fun signerId(signerId: JsonField<String>) = apply { this.signerId = signerId }

                fun overridePolicyIds(overridePolicyIds: List<String>) = overridePolicyIds(JsonField.of(overridePolicyIds))

                fun overridePolicyIds(overridePolicyIds: JsonField<List<String>>) = apply { this.overridePolicyIds = overridePolicyIds }

                fun build(): AdditionalSigner =
                    AdditionalSigner(
                        checkRequired("signerId", signerId),
                        overridePolicyIds,
                    )
            }

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties.put(key, value)
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            private var validated: Boolean = false

            fun validate(): AdditionalSigner = apply {
                if (validated) {
                    return@apply
                }

                signerId()
                overridePolicyIds()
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
}
