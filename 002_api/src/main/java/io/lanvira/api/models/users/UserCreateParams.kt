/*
 * Describes the request that creates a user. The outer params hold a JSON Body plus extra headers
 * and query params, and their Builder forwards each setter to a Body.Builder that build()
 * finishes. Body carries the required linked accounts, optional custom metadata and optional
 * wallets to create. Each linked account is a LinkedAccount union over 15 variant models, and each
 * variant has a fixed `type` string that its builder writes in and validateFields checks. Models
 * expose typed accessors that check a field as they read it, raw `_x()` accessors that return the
 * JsonField as stored, and validity() scores built from the fields.
 */
package io.lanvira.api.models.users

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
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.toImmutable
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.Wallet.AdditionalSigner
import io.lanvira.api.models.wallets.Wallet.ChainType
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Creates a user with the given linked accounts, and optionally custom metadata and wallets. */
class UserCreateParams
/**
 * Only Builder.build() calls this, and only with a Body whose builder had linkedAccounts set.
 */
private constructor(
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Delegates to Body.linkedAccounts(), which reads the field through getRequired under the JSON
    // name linked_accounts.
    fun linkedAccounts(): List<LinkedAccount> = body.linkedAccounts()

    // Empty when customMetadata was never set on the builder, since Body.Builder starts that field
    // as JsonMissing.
    fun customMetadata(): Optional<CustomMetadata> = body.customMetadata()

    // Empty when wallets was never set, for the same reason as customMetadata.
    fun wallets(): Optional<List<Wallet>> = body.wallets()

    // Returns the Body model itself rather than a map, so its JsonProperty getters decide the JSON
    // keys.
    fun _body(): Body = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    companion object {

        /** The `linkedAccounts` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserCreateParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        /**
         * Every body setter forwards here and the outer builder keeps no body state of its own, so
         * setting a value twice keeps the last one.
         */
        private val body: Body.Builder = Body.builder()

        /**
         * Each call replaces the whole list. There is no method here that appends a single
         * account.
         */
        fun linkedAccounts(linkedAccounts: List<LinkedAccount>) = apply { body.linkedAccounts(linkedAccounts) }

        /**
         * Overwrites any metadata set before. There is no way to unset it once set.
         */
        fun customMetadata(customMetadata: CustomMetadata) = apply { body.customMetadata(customMetadata) }

        /**
         * Replaces any earlier list of wallets to create. Leaving it unset keeps the field
         * JsonMissing, so wallets() returns empty.
         */
        fun wallets(wallets: List<Wallet>) = apply { body.wallets(wallets) }

        /** @throws IllegalStateException if `linkedAccounts` is unset. */
        fun build(): UserCreateParams =
            UserCreateParams(body.build(), additionalHeaders.build(), additionalQueryParams.build())
    }

    /** The JSON body of the request. */
    class Body
    // Jackson uses this constructor when parsing, so a property absent from the JSON stays
    // JsonMissing rather than null. Body.Builder.build() reaches it with all three fields filled
    // in.
    @JsonCreator
    private constructor(
        @JsonProperty("linked_accounts")
        @ExcludeMissing
        private val linkedAccounts: JsonField<List<LinkedAccount>> = JsonMissing.of(),
        @JsonProperty("custom_metadata")
        @ExcludeMissing
        private val customMetadata: JsonField<CustomMetadata> = JsonMissing.of(),
        @JsonProperty("wallets") @ExcludeMissing private val wallets: JsonField<List<Wallet>> = JsonMissing.of(),
    ) : ModelObject() {

        // Returns a non-null list through getRequired, while the two optional fields below come
        // back as Optional through optional.
        fun linkedAccounts(): List<LinkedAccount> = linkedAccounts.getRequired("linked_accounts")

        fun customMetadata(): Optional<CustomMetadata> = customMetadata.optional("custom_metadata")

        fun wallets(): Optional<List<Wallet>> = wallets.optional("wallets")

        // The raw field, handed back without the check that linkedAccounts() makes.
        @JsonProperty("linked_accounts")
        @ExcludeMissing
        fun _linkedAccounts(): JsonField<List<LinkedAccount>> = linkedAccounts

        @JsonProperty("custom_metadata")
        @ExcludeMissing
        fun _customMetadata(): JsonField<CustomMetadata> = customMetadata

        @JsonProperty("wallets") @ExcludeMissing fun _wallets(): JsonField<List<Wallet>> = wallets

        // Validates the linked accounts in list order. Custom metadata and wallets reach their
        // closures only when present, so an absent optional field adds nothing here.
        override fun validateFields() {
            // An empty list passes this step without any call to validate.
            linkedAccounts().forEach { it.validate() }
            // getOrNull turns an empty Optional into null, so the ?.let skips
            // UserCreateParamsBodyValidateClosure1x2.
            customMetadata().getOrNull()?.let(UserCreateParamsBodyValidateClosure1x2)
            // Same pattern for wallets, with UserCreateParamsBodyValidateClosure1x3.
            wallets().getOrNull()?.let(UserCreateParamsBodyValidateClosure1x3)
        }

        // Scores the three raw fields through validityOf, reading them as stored rather than
        // through the typed getters.
        @JvmSynthetic override fun validity(): Int = validityOf(linkedAccounts, customMetadata, wallets)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() {

            /**
             * Nullable, unlike the two fields below, so build() can tell an unset list (null) from
             * a set one and reject only the unset case.
             */
            private var linkedAccounts: JsonField<List<LinkedAccount>>? = null
            /**
             * Optional fields start as JsonMissing, so build() can pass them on without a check.
             */
            private var customMetadata: JsonField<CustomMetadata> = JsonMissing.of()
            private var wallets: JsonField<List<Wallet>> = JsonMissing.of()

            /**
             * The list goes through UserCreateParamsBodyBuilderLinkedAccountsClosure1x1 before
             * JsonField.of wraps it. An empty list is accepted here.
             */
            fun linkedAccounts(linkedAccounts: List<LinkedAccount>) = apply {
                this.linkedAccounts = JsonField.of(UserCreateParamsBodyBuilderLinkedAccountsClosure1x1(linkedAccounts))
            }

            /**
             * Unlike the two list setters, this wraps the value with JsonField.of directly, with
             * no closure in between.
             */
            fun customMetadata(customMetadata: CustomMetadata) = apply {
                this.customMetadata = JsonField.of(customMetadata)
            }

            /**
             * Like linkedAccounts, the list goes through a closure, here
             * UserCreateParamsBodyBuilderWalletsClosure1x1, before it is wrapped.
             */
            fun wallets(wallets: List<Wallet>) = apply {
                this.wallets = JsonField.of(UserCreateParamsBodyBuilderWalletsClosure1x1(wallets))
            }

            /**
             * checkRequired fails first when linkedAccounts was never set. Otherwise linked
             * accounts and wallets are each mapped through their build closures, and custom
             * metadata goes on unchanged.
             */
            fun build(): Body =
                Body(
                    checkRequired("linkedAccounts", linkedAccounts).map(UserCreateParamsBodyBuilderBuildClosure),
                    customMetadata,
                    wallets.map(UserCreateParamsBodyBuilderBuildClosure2),
                )
        }
    }

    /** Free-form metadata of the user: keys with string, number or boolean values. */
    class CustomMetadata
    // DELEGATING mode makes Jackson hand the whole JSON object to this constructor as one map, so
    // its keys become map keys rather than named properties.
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(private val values: Map<String, JsonValue>) {

        // Serializes as that plain map, not as an object wrapping a values field.
        @com.fasterxml.jackson.annotation.JsonValue fun _values(): Map<String, JsonValue> = values

        /** Free-form: every value is accepted. */
        fun validate(): CustomMetadata = this

        companion object {

            /**
             * Passes the caller's map through toImmutable before storing it. An empty map gives
             * metadata with no keys.
             */
            @JvmStatic fun of(values: Map<String, JsonValue>) = CustomMetadata(values.toImmutable())
        }
    }

    /** An account to link to the new user; build a variant and wrap it with `ofX`. */
    @JsonDeserialize(using = LinkedAccount.Deserializer::class)
    class LinkedAccount private constructor(variant: ModelObject?, json: JsonValue?) :
        ModelUnion(variant, json) {

        /**
         * Each of these accessors returns empty unless variant has exactly that class. A union
         * whose variant is none of the 15 classes, such as a null variant, returns empty from all
         * of them.
         */
        fun wallet(): Optional<Wallet> = Optional.ofNullable(variant as? Wallet)

        fun email(): Optional<Email> = Optional.ofNullable(variant as? Email)

        fun phone(): Optional<Phone> = Optional.ofNullable(variant as? Phone)

        fun google(): Optional<Google> = Optional.ofNullable(variant as? Google)

        fun twitter(): Optional<Twitter> = Optional.ofNullable(variant as? Twitter)

        fun discord(): Optional<Discord> = Optional.ofNullable(variant as? Discord)

        fun github(): Optional<GitHub> = Optional.ofNullable(variant as? GitHub)

        fun spotify(): Optional<Spotify> = Optional.ofNullable(variant as? Spotify)

        fun instagram(): Optional<Instagram> = Optional.ofNullable(variant as? Instagram)

        fun tiktok(): Optional<Tiktok> = Optional.ofNullable(variant as? Tiktok)

        fun apple(): Optional<Apple> = Optional.ofNullable(variant as? Apple)

        fun linkedIn(): Optional<LinkedIn> = Optional.ofNullable(variant as? LinkedIn)

        fun farcaster(): Optional<Farcaster> = Optional.ofNullable(variant as? Farcaster)

        fun telegram(): Optional<Telegram> = Optional.ofNullable(variant as? Telegram)

        fun customJwt(): Optional<CustomJwt> = Optional.ofNullable(variant as? CustomJwt)

        /**
         * Dispatches on the runtime class of variant. The else branch covers a variant of none of
         * these classes, e.g. null, and passes the raw JSON to unknown, or null when there is
         * none.
         */
        fun <T> accept(visitor: Visitor<T>): T =
            when (variant) {
                is Wallet -> visitor.visitWallet(variant)
                is Email -> visitor.visitEmail(variant)
                is Phone -> visitor.visitPhone(variant)
                is Google -> visitor.visitGoogle(variant)
                is Twitter -> visitor.visitTwitter(variant)
                is Discord -> visitor.visitDiscord(variant)
                is GitHub -> visitor.visitGitHub(variant)
                is Spotify -> visitor.visitSpotify(variant)
                is Instagram -> visitor.visitInstagram(variant)
                is Tiktok -> visitor.visitTiktok(variant)
                is Apple -> visitor.visitApple(variant)
                is LinkedIn -> visitor.visitLinkedIn(variant)
                is Farcaster -> visitor.visitFarcaster(variant)
                is Telegram -> visitor.visitTelegram(variant)
                is CustomJwt -> visitor.visitCustomJwt(variant)
                else -> visitor.unknown(_json().orElse(null))
            }

        companion object {

            /**
             * The of factories store the variant with no raw JSON. A union built in code therefore
             * always reaches a visit method, never unknown.
             */
            @JvmStatic fun ofWallet(wallet: Wallet) = LinkedAccount(wallet, null)

            @JvmStatic fun ofEmail(email: Email) = LinkedAccount(email, null)

            @JvmStatic fun ofPhone(phone: Phone) = LinkedAccount(phone, null)

            @JvmStatic fun ofGoogle(google: Google) = LinkedAccount(google, null)

            @JvmStatic fun ofTwitter(twitter: Twitter) = LinkedAccount(twitter, null)

            @JvmStatic fun ofDiscord(discord: Discord) = LinkedAccount(discord, null)

            @JvmStatic fun ofGitHub(github: GitHub) = LinkedAccount(github, null)

            @JvmStatic fun ofSpotify(spotify: Spotify) = LinkedAccount(spotify, null)

            @JvmStatic fun ofInstagram(instagram: Instagram) = LinkedAccount(instagram, null)

            @JvmStatic fun ofTiktok(tiktok: Tiktok) = LinkedAccount(tiktok, null)

            @JvmStatic fun ofApple(apple: Apple) = LinkedAccount(apple, null)

            @JvmStatic fun ofLinkedIn(linkedIn: LinkedIn) = LinkedAccount(linkedIn, null)

            @JvmStatic fun ofFarcaster(farcaster: Farcaster) = LinkedAccount(farcaster, null)

            @JvmStatic fun ofTelegram(telegram: Telegram) = LinkedAccount(telegram, null)

            @JvmStatic fun ofCustomJwt(customJwt: CustomJwt) = LinkedAccount(customJwt, null)
        }

        /** Maps each variant of [LinkedAccount] to a value of type [T]. */
        interface Visitor<out T> {

            /**
             * A visitor must implement all 15 visit methods. unknown is the only method with a
             * body, so it is the only one a visitor may leave out.
             */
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

            /** @throws LanviraApiInvalidDataException in the default implementation. */
            fun unknown(json: JsonValue?): T {
                // The message includes the raw JSON, or null when there is none.
                throw LanviraApiInvalidDataException("Unknown LinkedAccount: $json")
            }
        }

        internal class Deserializer :
            ModelUnion.Deserializer<LinkedAccount>(
                LinkedAccount::class,
                ::LinkedAccount,
                listOf(
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure3(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure4(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure5(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure6(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure7(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure8(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure9(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure10(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure11(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure12(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure13(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure14(),
                    UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure15(),
                ),
            )

        /** An external wallet (`chain_type` is `ethereum` or `solana`). */
        class Wallet
        /**
         * Jackson fills this from the JSON, and a field absent from it stays JsonMissing. That
         * includes type, which validateFields then checks against wallet.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : ModelObject() {

            // Read through getRequired under the JSON key, the same key the field's JsonProperty
            // uses.
            fun address(): String = address.getRequired("address")

            // ChainType is the nested type of the wallets model, imported at the top, not a type
            // declared in this file.
            fun chainType(): ChainType = chainType.getRequired("chain_type")

            /** Always `wallet`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<ChainType> = chainType

            // Checks type first. It then reads address for its check only, dropping the value, and
            // asks the chain type to validate itself.
            override fun validateFields() {
                checkConstant("type", type, "wallet")
                address()
                chainType().validate()
            }

            // Adds the score for the type constant to the scores of address and chainType. type is
            // scored by whether it matches wallet, not through validityOf.
            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "wallet") + validityOf(address, chainType)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Wallet]. */
            class Builder internal constructor() {

                /**
                 * Both fields start null so that checkRequired in build() can report the first one
                 * still unset, address before chainType.
                 */
                private var address: JsonField<String>? = null
                private var chainType: JsonField<ChainType>? = null

                fun address(address: String) = apply { this.address = JsonField.of(address) }

                fun chainType(chainType: ChainType) = apply { this.chainType = JsonField.of(chainType) }

                /**
                 * type is always written as wallet here, so a built Wallet carries the constant
                 * without the caller setting it.
                 */
                fun build(): Wallet =
                    Wallet(
                        JsonValue.from("wallet"),
                        checkRequired("address", address),
                        checkRequired("chainType", chainType),
                    )
            }
        }

        /** An email address. */
        class Email
        /**
         * Same pattern as Wallet with a single required field: type must equal email, and address
         * is read under the key address.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun address(): String = address.getRequired("address")

            /** Always `email`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

            // Checks the email constant, then calls address() only for the check it makes; the
            // value is dropped.
            override fun validateFields() {
                checkConstant("type", type, "email")
                address()
            }

            // The type constant is scored apart from the single field, as in every variant.
            @JvmSynthetic override fun validity(): Int = constantValidity(type, "email") + validityOf(address)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Email]. */
            class Builder internal constructor() {

                /**
                 * Null until set, so build() rejects an Email with no address.
                 */
                private var address: JsonField<String>? = null

                fun address(address: String) = apply { this.address = JsonField.of(address) }

                /**
                 * type is fixed to email, so callers never supply it.
                 */
                fun build(): Email = Email(JsonValue.from("email"), checkRequired("address", address))
            }
        }

        /** A phone number. */
        class Phone
        /**
         * The number is kept as a String under the key number. No format check is made in this
         * class.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("number") @ExcludeMissing private val number: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun number(): String = number.getRequired("number")

            /** Always `phone`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("number") @ExcludeMissing fun _number(): JsonField<String> = number

            // Checks the phone constant, then reads number for its check only.
            override fun validateFields() {
                checkConstant("type", type, "phone")
                number()
            }

            @JvmSynthetic override fun validity(): Int = constantValidity(type, "phone") + validityOf(number)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Phone]. */
            class Builder internal constructor() {

                private var number: JsonField<String>? = null

                fun number(number: String) = apply { this.number = JsonField.of(number) }

                /**
                 * checkRequired rejects a Phone builder whose number was never set. type is fixed
                 * to phone.
                 */
                fun build(): Phone = Phone(JsonValue.from("phone"), checkRequired("number", number))
            }
        }

        /** A Google account. */
        class Google
        /**
         * All three of subject, email and name are required here, unlike GitHub, Spotify and
         * LinkedIn, where name and email are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun email(): String = email.getRequired("email")

            fun name(): String = name.getRequired("name")

            /** Always `google_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            // Checks the google_oauth constant, then reads subject, email and name in that order,
            // each for its check only.
            override fun validateFields() {
                checkConstant("type", type, "google_oauth")
                subject()
                email()
                name()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "google_oauth") + validityOf(subject, email, name)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Google]. */
            class Builder internal constructor() {

                /**
                 * All three are nullable, so build() calls checkRequired on each, subject first.
                 */
                private var subject: JsonField<String>? = null
                private var email: JsonField<String>? = null
                private var name: JsonField<String>? = null

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun email(email: String) = apply { this.email = JsonField.of(email) }

                fun name(name: String) = apply { this.name = JsonField.of(name) }

                /**
                 * Fails on the first unset field in the order subject, email, name. type is fixed
                 * to google_oauth.
                 */
                fun build(): Google =
                    Google(
                        JsonValue.from("google_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("email", email),
                        checkRequired("name", name),
                    )
            }
        }

        /** A Twitter account. */
        class Twitter
        /**
         * subject, name and username are required. profile_picture_url is the only optional field.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun name(): String = name.getRequired("name")

            fun username(): String = username.getRequired("username")

            // Empty when the picture URL was never set or was absent from the parsed JSON.
            fun profilePictureUrl(): Optional<String> = profilePictureUrl.optional("profile_picture_url")

            /** Always `twitter_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            fun _profilePictureUrl(): JsonField<String> = profilePictureUrl

            // After the twitter_oauth check, reads the three required fields and then the optional
            // picture URL, each for its check only.
            override fun validateFields() {
                checkConstant("type", type, "twitter_oauth")
                subject()
                name()
                username()
                profilePictureUrl()
            }

            // Covers all four fields, the optional picture URL included, plus the type constant.
            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "twitter_oauth") + validityOf(subject, name, username, profilePictureUrl)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Twitter]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var name: JsonField<String>? = null
                private var username: JsonField<String>? = null
                /**
                 * Starts as JsonMissing, so build() passes it on unchecked when unset.
                 */
                private var profilePictureUrl: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun name(name: String) = apply { this.name = JsonField.of(name) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                fun profilePictureUrl(profilePictureUrl: String) = apply {
                    this.profilePictureUrl = JsonField.of(profilePictureUrl)
                }

                /**
                 * Checks subject, name and username in that order. The picture URL goes through as
                 * set or missing.
                 */
                fun build(): Twitter =
                    Twitter(
                        JsonValue.from("twitter_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("name", name),
                        checkRequired("username", username),
                        profilePictureUrl,
                    )
            }
        }

        /** A Discord account. */
        class Discord
        /**
         * subject and username are required. email is optional here, unlike in Google, where it is
         * required.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun username(): String = username.getRequired("username")

            // Empty when no email was given.
            fun email(): Optional<String> = email.optional("email")

            /** Always `discord_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            // Checks the discord_oauth constant, then reads each field for its check only, the
            // optional email last.
            override fun validateFields() {
                checkConstant("type", type, "discord_oauth")
                subject()
                username()
                email()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "discord_oauth") + validityOf(subject, username, email)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Discord]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null
                /**
                 * The one optional field, JsonMissing until email() is called.
                 */
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                fun email(email: String) = apply { this.email = JsonField.of(email) }

                /**
                 * type becomes discord_oauth, and email goes through without a checkRequired.
                 */
                fun build(): Discord =
                    Discord(
                        JsonValue.from("discord_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                        email,
                    )
            }
        }

        /** A GitHub account. */
        class GitHub
        /**
         * Two required fields, subject and username, and two optional ones, name and email.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun username(): String = username.getRequired("username")

            fun name(): Optional<String> = name.optional("name")

            fun email(): Optional<String> = email.optional("email")

            /** Always `github_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            // Checks the github_oauth constant, then reads the required fields before the optional
            // ones.
            override fun validateFields() {
                checkConstant("type", type, "github_oauth")
                subject()
                username()
                name()
                email()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "github_oauth") + validityOf(subject, username, name, email)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [GitHub]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null
                /**
                 * name and email start as JsonMissing, so only subject and username are checked in
                 * build().
                 */
                private var name: JsonField<String> = JsonMissing.of()
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                fun name(name: String) = apply { this.name = JsonField.of(name) }

                fun email(email: String) = apply { this.email = JsonField.of(email) }

                /**
                 * Checks subject, then username. name and email pass through as set or missing.
                 */
                fun build(): GitHub =
                    GitHub(
                        JsonValue.from("github_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                        name,
                        email,
                    )
            }
        }

        /** A Spotify account. */
        class Spotify
        /**
         * Only subject is required; name and email are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun name(): Optional<String> = name.optional("name")

            fun email(): Optional<String> = email.optional("email")

            /** Always `spotify_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            // Checks the spotify_oauth constant, then reads subject, name and email for their
            // checks only.
            override fun validateFields() {
                checkConstant("type", type, "spotify_oauth")
                subject()
                name()
                email()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "spotify_oauth") + validityOf(subject, name, email)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Spotify]. */
            class Builder internal constructor() {

                /**
                 * The only nullable field, so it is the only one checkRequired looks at.
                 */
                private var subject: JsonField<String>? = null
                private var name: JsonField<String> = JsonMissing.of()
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun name(name: String) = apply { this.name = JsonField.of(name) }

                fun email(email: String) = apply { this.email = JsonField.of(email) }

                /**
                 * Fails only when subject is unset. type is fixed to spotify_oauth.
                 */
                fun build(): Spotify =
                    Spotify(
                        JsonValue.from("spotify_oauth"),
                        checkRequired("subject", subject),
                        name,
                        email,
                    )
            }
        }

        /** An Instagram account. */
        class Instagram
        /**
         * Both subject and username are required, and there are no optional fields.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun username(): String = username.getRequired("username")

            /** Always `instagram_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            // Checks the instagram_oauth constant, then reads subject and username for their
            // checks only.
            override fun validateFields() {
                checkConstant("type", type, "instagram_oauth")
                subject()
                username()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "instagram_oauth") + validityOf(subject, username)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Instagram]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                /**
                 * Checks subject before username and fixes type to instagram_oauth.
                 */
                fun build(): Instagram =
                    Instagram(
                        JsonValue.from("instagram_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                    )
            }
        }

        /** A TikTok account. */
        class Tiktok
        /**
         * subject and username are required; name is optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun username(): String = username.getRequired("username")

            fun name(): Optional<String> = name.optional("name")

            /** Always `tiktok_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            // Checks the tiktok_oauth constant, then reads subject, username and the optional
            // name.
            override fun validateFields() {
                checkConstant("type", type, "tiktok_oauth")
                subject()
                username()
                name()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "tiktok_oauth") + validityOf(subject, username, name)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Tiktok]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var username: JsonField<String>? = null
                /**
                 * The only optional field, so it starts as JsonMissing rather than null.
                 */
                private var name: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                fun name(name: String) = apply { this.name = JsonField.of(name) }

                /**
                 * Checks subject, then username. name passes through as set or missing.
                 */
                fun build(): Tiktok =
                    Tiktok(
                        JsonValue.from("tiktok_oauth"),
                        checkRequired("subject", subject),
                        checkRequired("username", username),
                        name,
                    )
            }
        }

        /** An Apple account. */
        class Apple
        /**
         * subject is required and email optional. There is no name field.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun email(): Optional<String> = email.optional("email")

            /** Always `apple_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            // Checks the apple_oauth constant, then reads subject and email for their checks only.
            override fun validateFields() {
                checkConstant("type", type, "apple_oauth")
                subject()
                email()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "apple_oauth") + validityOf(subject, email)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Apple]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var email: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun email(email: String) = apply { this.email = JsonField.of(email) }

                /**
                 * type is fixed to apple_oauth. Only subject is checked, and email goes through as
                 * set or JsonMissing.
                 */
                fun build(): Apple = Apple(JsonValue.from("apple_oauth"), checkRequired("subject", subject), email)
            }
        }

        /** A LinkedIn account. */
        class LinkedIn
        /**
         * Only subject is required. The JSON key vanityName is camelCase, unlike the snake_case
         * keys of the other fields, and the accessors below pass that same spelling.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("subject") @ExcludeMissing private val subject: JsonField<String> = JsonMissing.of(),
            @JsonProperty("name") @ExcludeMissing private val name: JsonField<String> = JsonMissing.of(),
            @JsonProperty("email") @ExcludeMissing private val email: JsonField<String> = JsonMissing.of(),
            @JsonProperty("vanityName") @ExcludeMissing private val vanityName: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun subject(): String = subject.getRequired("subject")

            fun name(): Optional<String> = name.optional("name")

            fun email(): Optional<String> = email.optional("email")

            fun vanityName(): Optional<String> = vanityName.optional("vanityName")

            /** Always `linkedin_oauth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("subject") @ExcludeMissing fun _subject(): JsonField<String> = subject

            @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

            @JsonProperty("email") @ExcludeMissing fun _email(): JsonField<String> = email

            @JsonProperty("vanityName") @ExcludeMissing fun _vanityName(): JsonField<String> = vanityName

            // Checks the linkedin_oauth constant, then reads subject and the three optional fields
            // for their checks only.
            override fun validateFields() {
                checkConstant("type", type, "linkedin_oauth")
                subject()
                name()
                email()
                vanityName()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "linkedin_oauth") + validityOf(subject, name, email, vanityName)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [LinkedIn]. */
            class Builder internal constructor() {

                private var subject: JsonField<String>? = null
                private var name: JsonField<String> = JsonMissing.of()
                private var email: JsonField<String> = JsonMissing.of()
                /**
                 * name, email and vanityName all start as JsonMissing, and only subject is
                 * nullable.
                 */
                private var vanityName: JsonField<String> = JsonMissing.of()

                fun subject(subject: String) = apply { this.subject = JsonField.of(subject) }

                fun name(name: String) = apply { this.name = JsonField.of(name) }

                fun email(email: String) = apply { this.email = JsonField.of(email) }

                fun vanityName(vanityName: String) = apply { this.vanityName = JsonField.of(vanityName) }

                /**
                 * Only subject goes through checkRequired. The three optional fields pass through
                 * as they stand.
                 */
                fun build(): LinkedIn =
                    LinkedIn(
                        JsonValue.from("linkedin_oauth"),
                        checkRequired("subject", subject),
                        name,
                        email,
                        vanityName,
                    )
            }
        }

        /** A Farcaster account. */
        class Farcaster
        /**
         * Identified by a numeric fid and an owner address, both required. The five profile fields
         * are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("fid") @ExcludeMissing private val fid: JsonField<Long> = JsonMissing.of(),
            @JsonProperty("owner_address") @ExcludeMissing private val ownerAddress: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("bio") @ExcludeMissing private val bio: JsonField<String> = JsonMissing.of(),
            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            private val profilePictureUrl: JsonField<String> = JsonMissing.of(),
            @JsonProperty("homepage_url") @ExcludeMissing private val homepageUrl: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            // fid is typed as Long, unlike every other id in this file, which is a String.
            fun fid(): Long = fid.getRequired("fid")

            fun ownerAddress(): String = ownerAddress.getRequired("owner_address")

            fun username(): Optional<String> = username.optional("username")

            fun displayName(): Optional<String> = displayName.optional("display_name")

            fun bio(): Optional<String> = bio.optional("bio")

            fun profilePictureUrl(): Optional<String> = profilePictureUrl.optional("profile_picture_url")

            fun homepageUrl(): Optional<String> = homepageUrl.optional("homepage_url")

            /** Always `farcaster`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("fid") @ExcludeMissing fun _fid(): JsonField<Long> = fid

            @JsonProperty("owner_address") @ExcludeMissing fun _ownerAddress(): JsonField<String> = ownerAddress

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName

            @JsonProperty("bio") @ExcludeMissing fun _bio(): JsonField<String> = bio

            @JsonProperty("profile_picture_url")
            @ExcludeMissing
            fun _profilePictureUrl(): JsonField<String> = profilePictureUrl

            @JsonProperty("homepage_url") @ExcludeMissing fun _homepageUrl(): JsonField<String> = homepageUrl

            // Reads all seven fields after the farcaster check, the two required ones first.
            override fun validateFields() {
                checkConstant("type", type, "farcaster")
                fid()
                ownerAddress()
                username()
                displayName()
                bio()
                profilePictureUrl()
                homepageUrl()
            }

            // Scores all seven fields plus the type constant. A change to the field list has to
            // touch both this and validateFields.
            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "farcaster") + validityOf(fid, ownerAddress, username, displayName, bio, profilePictureUrl, homepageUrl)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Farcaster]. */
            class Builder internal constructor() {

                /**
                 * fid and ownerAddress are nullable and required; the other five start as
                 * JsonMissing.
                 */
                private var fid: JsonField<Long>? = null
                private var ownerAddress: JsonField<String>? = null
                private var username: JsonField<String> = JsonMissing.of()
                private var displayName: JsonField<String> = JsonMissing.of()
                private var bio: JsonField<String> = JsonMissing.of()
                private var profilePictureUrl: JsonField<String> = JsonMissing.of()
                private var homepageUrl: JsonField<String> = JsonMissing.of()

                fun fid(fid: Long) = apply { this.fid = JsonField.of(fid) }

                fun ownerAddress(ownerAddress: String) = apply { this.ownerAddress = JsonField.of(ownerAddress) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                fun displayName(displayName: String) = apply { this.displayName = JsonField.of(displayName) }

                fun bio(bio: String) = apply { this.bio = JsonField.of(bio) }

                fun profilePictureUrl(profilePictureUrl: String) = apply {
                    this.profilePictureUrl = JsonField.of(profilePictureUrl)
                }

                fun homepageUrl(homepageUrl: String) = apply { this.homepageUrl = JsonField.of(homepageUrl) }

                /**
                 * Fails on an unset fid before an unset ownerAddress. The five optional fields
                 * pass through as they stand.
                 */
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
        }

        /** A Telegram account. */
        class Telegram
        /**
         * telegram_user_id is the only required field and is kept as a String. Names, username and
         * photo URL are optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("telegram_user_id")
            @ExcludeMissing
            private val telegramUserId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("first_name") @ExcludeMissing private val firstName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("last_name") @ExcludeMissing private val lastName: JsonField<String> = JsonMissing.of(),
            @JsonProperty("username") @ExcludeMissing private val username: JsonField<String> = JsonMissing.of(),
            @JsonProperty("photo_url") @ExcludeMissing private val photoUrl: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun telegramUserId(): String = telegramUserId.getRequired("telegram_user_id")

            fun firstName(): Optional<String> = firstName.optional("first_name")

            fun lastName(): Optional<String> = lastName.optional("last_name")

            fun username(): Optional<String> = username.optional("username")

            fun photoUrl(): Optional<String> = photoUrl.optional("photo_url")

            /** Always `telegram`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("telegram_user_id")
            @ExcludeMissing
            fun _telegramUserId(): JsonField<String> = telegramUserId

            @JsonProperty("first_name") @ExcludeMissing fun _firstName(): JsonField<String> = firstName

            @JsonProperty("last_name") @ExcludeMissing fun _lastName(): JsonField<String> = lastName

            @JsonProperty("username") @ExcludeMissing fun _username(): JsonField<String> = username

            @JsonProperty("photo_url") @ExcludeMissing fun _photoUrl(): JsonField<String> = photoUrl

            // Checks the telegram constant, then reads the required id before the four optional
            // fields.
            override fun validateFields() {
                checkConstant("type", type, "telegram")
                telegramUserId()
                firstName()
                lastName()
                username()
                photoUrl()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "telegram") + validityOf(telegramUserId, firstName, lastName, username, photoUrl)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Telegram]. */
            class Builder internal constructor() {

                /**
                 * Only telegramUserId is nullable, so it is the only field build() can reject.
                 */
                private var telegramUserId: JsonField<String>? = null
                private var firstName: JsonField<String> = JsonMissing.of()
                private var lastName: JsonField<String> = JsonMissing.of()
                private var username: JsonField<String> = JsonMissing.of()
                private var photoUrl: JsonField<String> = JsonMissing.of()

                fun telegramUserId(telegramUserId: String) = apply {
                    this.telegramUserId = JsonField.of(telegramUserId)
                }

                fun firstName(firstName: String) = apply { this.firstName = JsonField.of(firstName) }

                fun lastName(lastName: String) = apply { this.lastName = JsonField.of(lastName) }

                fun username(username: String) = apply { this.username = JsonField.of(username) }

                fun photoUrl(photoUrl: String) = apply { this.photoUrl = JsonField.of(photoUrl) }

                /**
                 * type is fixed to telegram. The four optional fields go through as set or
                 * JsonMissing.
                 */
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
        }

        /** A user id of the app's own sign-in (custom JWT). */
        class CustomJwt
        /**
         * Carries only the app's own user id under custom_user_id, with type custom_auth.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing private val type: JsonValue = JsonMissing.of(),
            @JsonProperty("custom_user_id") @ExcludeMissing private val customUserId: JsonField<String> = JsonMissing.of(),
        ) : ModelObject() {

            fun customUserId(): String = customUserId.getRequired("custom_user_id")

            /** Always `custom_auth`. */
            @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

            @JsonProperty("custom_user_id") @ExcludeMissing fun _customUserId(): JsonField<String> = customUserId

            // Checks the custom_auth constant, then reads customUserId for its check only.
            override fun validateFields() {
                checkConstant("type", type, "custom_auth")
                customUserId()
            }

            @JvmSynthetic
            override fun validity(): Int =
                constantValidity(type, "custom_auth") + validityOf(customUserId)

            companion object {

                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [CustomJwt]. */
            class Builder internal constructor() {

                private var customUserId: JsonField<String>? = null

                fun customUserId(customUserId: String) = apply { this.customUserId = JsonField.of(customUserId) }

                /**
                 * Fails only when customUserId was never set.
                 */
                fun build(): CustomJwt =
                    CustomJwt(
                        JsonValue.from("custom_auth"),
                        checkRequired("customUserId", customUserId),
                    )
            }
        }
    }

    /** A wallet to create for the new user. */
    class Wallet
    // A wallet to create, not a wallet to link. Inside LinkedAccount the name Wallet means
    // LinkedAccount.Wallet, while Body's wallets list uses this class. Only chain_type is
    // required.
    @JsonCreator
    private constructor(
        @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<ChainType> = JsonMissing.of(),
        @JsonProperty("create_smart_wallet")
        @ExcludeMissing
        private val createSmartWallet: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("policy_ids") @ExcludeMissing private val policyIds: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("additional_signers")
        @ExcludeMissing
        private val additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of(),
    ) : ModelObject() {

        // ChainType and AdditionalSigner both come from the wallets model through the imports at
        // the top.
        fun chainType(): ChainType = chainType.getRequired("chain_type")

        fun createSmartWallet(): Optional<Boolean> = createSmartWallet.optional("create_smart_wallet")

        fun policyIds(): Optional<List<String>> = policyIds.optional("policy_ids")

        fun additionalSigners(): Optional<List<AdditionalSigner>> =
            additionalSigners.optional("additional_signers")

        @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<ChainType> = chainType

        @JsonProperty("create_smart_wallet")
        @ExcludeMissing
        fun _createSmartWallet(): JsonField<Boolean> = createSmartWallet

        @JsonProperty("policy_ids") @ExcludeMissing fun _policyIds(): JsonField<List<String>> = policyIds

        @JsonProperty("additional_signers")
        @ExcludeMissing
        fun _additionalSigners(): JsonField<List<AdditionalSigner>> = additionalSigners

        // Validates the chain type and reads the flag and policy ids for their checks only. It
        // validates each additional signer only when the list is present, and an empty list
        // validates nothing.
        override fun validateFields() {
            chainType().validate()
            createSmartWallet()
            policyIds()
            additionalSigners().ifPresent { it.forEach { it.validate() } }
        }

        // There is no type constant here, so the score comes only from the four fields through
        // validityOf.
        @JvmSynthetic
        override fun validity(): Int =
            validityOf(chainType, createSmartWallet, policyIds, additionalSigners)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Wallet]. */
        class Builder internal constructor() {

            /**
             * chainType is nullable and required. The other three start as JsonMissing and pass
             * through build() unchecked.
             */
            private var chainType: JsonField<ChainType>? = null
            private var createSmartWallet: JsonField<Boolean> = JsonMissing.of()
            private var policyIds: JsonField<List<String>> = JsonMissing.of()
            private var additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of()

            fun chainType(chainType: ChainType) = apply { this.chainType = JsonField.of(chainType) }

            fun createSmartWallet(createSmartWallet: Boolean) = apply {
                this.createSmartWallet = JsonField.of(createSmartWallet)
            }

            /**
             * Takes the list as given and wraps it with JsonField.of, unlike Body.Builder, which
             * passes its lists through a closure first.
             */
            fun policyIds(policyIds: List<String>) = apply { this.policyIds = JsonField.of(policyIds) }

            fun additionalSigners(additionalSigners: List<AdditionalSigner>) = apply {
                this.additionalSigners = JsonField.of(additionalSigners)
            }

            /**
             * Fails only when chainType was never set.
             */
            fun build(): Wallet =
                Wallet(
                    checkRequired("chainType", chainType),
                    createSmartWallet,
                    policyIds,
                    additionalSigners,
                )
        }
    }
}
