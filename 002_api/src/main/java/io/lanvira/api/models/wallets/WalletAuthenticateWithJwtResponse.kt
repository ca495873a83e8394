package io.lanvira.api.models.wallets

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
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.BaseDeserializer
import io.lanvira.api.core.BaseSerializer
import io.lanvira.api.core.Enum
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.allMaxBy
import io.lanvira.api.core.checkKnown
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.getOrThrow
import io.lanvira.api.core.toImmutable
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

@JsonDeserialize(using = WalletAuthenticateWithJwtResponse.Deserializer::class)
@JsonSerialize(using = WalletAuthenticateWithJwtResponse.Serializer::class)
class WalletAuthenticateWithJwtResponse
private constructor(
    private val withEncryption: WithEncryption? = null,
    private val withoutEncryption: WithoutEncryption? = null,
    private val _json: JsonValue? = null,
) {

    private var validated: Boolean = false

    fun withEncryption(): Optional<WithEncryption> = Optional.ofNullable(withEncryption)

    fun withoutEncryption(): Optional<WithoutEncryption> = Optional.ofNullable(withoutEncryption)

    fun isWithEncryption(): Boolean = withEncryption != null

    fun isWithoutEncryption(): Boolean = withoutEncryption != null

    fun asWithEncryption(): WithEncryption = withEncryption.getOrThrow("withEncryption")

    fun asWithoutEncryption(): WithoutEncryption = withoutEncryption.getOrThrow("withoutEncryption")

    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    // WithEncryption is tested before WithoutEncryption. The public factories set exactly one of
    // them. An instance with neither set holds unknown JSON.
    fun <T> accept(visitor: Visitor<T>): T =
        when {
            withEncryption != null -> visitor.visitWithEncryption(withEncryption)
            withoutEncryption != null -> visitor.visitWithoutEncryption(withoutEncryption)
            else -> visitor.unknown(_json)
        }

    // The flag is set only after the visitor returns, so a failed validation is retried on the
    // next call. An unknown variant reaches Visitor.unknown here and throws
    // LanviraApiInvalidDataException.
    fun validate(): WalletAuthenticateWithJwtResponse = apply {
        if (!validated) {
            accept(
                object : Visitor<Unit> {
                    override fun visitWithEncryption(withEncryption: WithEncryption) {
                        withEncryption.validate()
                    }

                    override fun visitWithoutEncryption(withoutEncryption: WithoutEncryption) {
                        withoutEncryption.validate()
                    }
                }
            )
            validated = true
        }
    }

    // Only LanviraApiInvalidDataException is turned into false. Any other exception from validation
    // propagates.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: LanviraApiInvalidDataException) {
            false
        }

    /**
     * Returns a score indicating how many valid values are contained in this object recursively.
     *
     * Used for best match union deserialization.
     */
    @JvmSynthetic
    internal fun validity(): Int =
        accept(
            object : Visitor<Int> {
                override fun visitWithEncryption(withEncryption: WithEncryption) =
                    withEncryption.validity()

                override fun visitWithoutEncryption(withoutEncryption: WithoutEncryption) =
                    withoutEncryption.validity()

                // An unrecognised payload contributes nothing, so any variant that parsed at all
                // outranks it.
                override fun unknown(json: JsonValue?) = 0
            }
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // _json is not compared. Two instances holding different unknown payloads, with both
        // variant fields null, are therefore equal.
        return /* spotless:off */ other is WalletAuthenticateWithJwtResponse && withEncryption == other.withEncryption && withoutEncryption == other.withoutEncryption /* spotless:on */
    }

    // This matches equals by leaving _json out of the hash.
    override fun hashCode(): Int = /* spotless:off */ Objects.hash(withEncryption, withoutEncryption) /* spotless:on */

    // The throwing branch is reachable only if all three fields are null. No factory or
    // deserializer path in this class builds such an instance.
    override fun toString(): String =
        when {
            withEncryption != null -> "WalletAuthenticateWithJwtResponse{withEncryption=$withEncryption}"
            withoutEncryption != null -> "WalletAuthenticateWithJwtResponse{withoutEncryption=$withoutEncryption}"
            _json != null -> "WalletAuthenticateWithJwtResponse{_unknown=$_json}"
            else -> throw IllegalStateException("Invalid WalletAuthenticateWithJwtResponse")
        }

    companion object {

        @JvmStatic
        fun ofWithEncryption(withEncryption: WithEncryption) =
            WalletAuthenticateWithJwtResponse(withEncryption = withEncryption)

        @JvmStatic
        fun ofWithoutEncryption(withoutEncryption: WithoutEncryption) =
            WalletAuthenticateWithJwtResponse(withoutEncryption = withoutEncryption)
    }

    /**
     * An interface that defines how to map each variant of [WalletAuthenticateWithJwtResponse] to a
     * value of type [T].
     */
    interface Visitor<out T> {

        fun visitWithEncryption(withEncryption: WithEncryption): T

        fun visitWithoutEncryption(withoutEncryption: WithoutEncryption): T

        /**
         * Maps an unknown variant of [WalletAuthenticateWithJwtResponse] to a value of type [T].
         *
         * An instance of [WalletAuthenticateWithJwtResponse] can contain an unknown variant if it
         * was deserialized from data that doesn't match any known variant. For example, if the SDK
         * is on an older version than the API, then the API may respond with new variants that the
         * SDK is unaware of.
         *
         * @throws LanviraApiInvalidDataException in the default implementation.
         */
        fun unknown(json: JsonValue?): T {
            throw LanviraApiInvalidDataException("Unknown WalletAuthenticateWithJwtResponse: $json")
        }
    }

    internal class Deserializer :
        BaseDeserializer<WalletAuthenticateWithJwtResponse>(
            WalletAuthenticateWithJwtResponse::class
        ) {

        override fun ObjectCodec.deserialize(node: JsonNode): WalletAuthenticateWithJwtResponse {
            val json = JsonValue.fromJsonNode(node)

            // Both variants are attempted on the same node and scored by validity(). Example: a
            // payload whose "encrypted_authorization_key" has a ciphertext, an encapsulated_key
            // and encryption_type "HPKE", plus "expires_at", scores 3 + 1 + wallets for
            // WithEncryption. It scores only 0 + 1 + wallets for WithoutEncryption, which lacks
            // "authorization_key", so WithEncryption is the single best match.
            val bestMatches =
                sequenceOf(
                        tryDeserialize(node, jacksonTypeRef<WithEncryption>())?.let {
                            // The raw node is kept alongside the parsed variant. toString and
                            // serialize fall back to it only when neither variant field is set.
                            WalletAuthenticateWithJwtResponse(withEncryption = it, _json = json)
                        },
                        tryDeserialize(node, jacksonTypeRef<WithoutEncryption>())?.let {
                            WalletAuthenticateWithJwtResponse(withoutEncryption = it, _json = json)
                        },
                    )
                    .filterNotNull()
                    .allMaxBy { it.validity() }
                    .toList()
            // The branch counts are how the variant is chosen. Zero means neither variant could be
            // read from the node at all. One means a single variant scored highest. More than one
            // is a tie in validity score.
            return when (bestMatches.size) {
                // This can happen if what we're deserializing is completely incompatible with all
                // the possible variants (e.g. deserializing from boolean).
                0 -> WalletAuthenticateWithJwtResponse(_json = json)
                1 -> bestMatches.single()
                // If there's more than one match with the highest validity, then use the first
                // completely valid match, or simply the first match if none are completely valid.
                else -> bestMatches.firstOrNull { it.isValid() } ?: bestMatches.first()
            }
        }
    }

    internal class Serializer :
        BaseSerializer<WalletAuthenticateWithJwtResponse>(
            WalletAuthenticateWithJwtResponse::class
        ) {

        override fun serialize(
            value: WalletAuthenticateWithJwtResponse,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            // Writes the known variant if there is one, so unknown properties are written through
            // that variant's any-getter rather than from the raw _json.
            when {
                value.withEncryption != null -> generator.writeObject(value.withEncryption)
                value.withoutEncryption != null -> generator.writeObject(value.withoutEncryption)
                value._json != null -> generator.writeObject(value._json)
                else -> throw IllegalStateException("Invalid WalletAuthenticateWithJwtResponse")
            }
        }
    }

    // This is the response variant whose key arrives as an encrypted object rather than a plain
    // string. All three fields are required by the builder, and accessors throw when a field is
    // missing or mistyped.
    class WithEncryption
    private constructor(
        private val encryptedAuthorizationKey: JsonField<EncryptedAuthorizationKey>,
        private val expiresAt: JsonField<Double>,
        private val wallets: JsonField<List<Wallet>>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {

        // Jackson uses this constructor. Absent properties become JsonMissing rather than null,
        // which lets validity() score them as 0 without failing parsing.
        @JsonCreator
        private constructor(
            @JsonProperty("encrypted_authorization_key")
            @ExcludeMissing
            encryptedAuthorizationKey: JsonField<EncryptedAuthorizationKey> = JsonMissing.of(),
            @JsonProperty("expires_at")
            @ExcludeMissing
            expiresAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("wallets")
            @ExcludeMissing
            wallets: JsonField<List<Wallet>> = JsonMissing.of(),
        ) : this(encryptedAuthorizationKey, expiresAt, wallets, mutableMapOf())

        fun encryptedAuthorizationKey(): EncryptedAuthorizationKey =
            encryptedAuthorizationKey.getRequired("encrypted_authorization_key")

        fun expiresAt(): Double = expiresAt.getRequired("expires_at")

        fun wallets(): List<Wallet> = wallets.getRequired("wallets")

        /**
         * Returns the raw JSON value of [encryptedAuthorizationKey].
         *
         * Unlike [encryptedAuthorizationKey], this method doesn't throw if the JSON field has an
         * unexpected type.
         */
        @JsonProperty("encrypted_authorization_key")
        @ExcludeMissing
        fun _encryptedAuthorizationKey(): JsonField<EncryptedAuthorizationKey> =
            encryptedAuthorizationKey

        /**
         * Returns the raw JSON value of [expiresAt].
         *
         * Unlike [expiresAt], this method doesn't throw if the JSON field has an unexpected type.
         */
        @JsonProperty("expires_at")
        @ExcludeMissing
        fun _expiresAt(): JsonField<Double> = expiresAt

        /**
         * Returns the raw JSON value of [wallets].
         *
         * Unlike [wallets], this method doesn't throw if the JSON field has an unexpected type.
         */
        @JsonProperty("wallets")
        @ExcludeMissing
        fun _wallets(): JsonField<List<Wallet>> = wallets

        // Any JSON property not mapped to a field is kept here. Reserialising therefore preserves
        // fields this type does not model.
        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        // The returned view is read-only. Changes go through toBuilder().
        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(additionalProperties)

        fun toBuilder() = Builder().from(this)

        companion object {

            /**
             * Returns a mutable builder for constructing an instance of [WithEncryption].
             *
             * The following fields are required:
             * ```java
             * .encryptedAuthorizationKey()
             * .expiresAt()
             * .wallets()
             * ```
             */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [WithEncryption]. */
        class Builder internal constructor() {

            private var encryptedAuthorizationKey: JsonField<EncryptedAuthorizationKey>? = null
            private var expiresAt: JsonField<Double>? = null
            /**
             * The list is held mutable so addWallet can append. build() converts it to an
             * immutable list, so the built object does not share it.
             */
            private var wallets: JsonField<MutableList<Wallet>>? = null
            private var additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            @JvmSynthetic
            internal fun from(withEncryption: WithEncryption) = apply {
                encryptedAuthorizationKey = withEncryption.encryptedAuthorizationKey
                expiresAt = withEncryption.expiresAt
                // Copies the list and map, so later builder calls never alter the source instance.
                wallets = withEncryption.wallets.map { it.toMutableList() }
                additionalProperties = withEncryption.additionalProperties.toMutableMap()
            }

            fun encryptedAuthorizationKey(
                encryptedAuthorizationKey: EncryptedAuthorizationKey
            ) = encryptedAuthorizationKey(JsonField.of(encryptedAuthorizationKey))

            /**
             * Sets [Builder.encryptedAuthorizationKey] to an arbitrary JSON value.
             *
             * You should usually call [Builder.encryptedAuthorizationKey] with a well-typed
             * [EncryptedAuthorizationKey] value instead. This method is primarily for setting the
             * field to an undocumented or not yet supported value.
             */
            fun encryptedAuthorizationKey(
                encryptedAuthorizationKey: JsonField<EncryptedAuthorizationKey>
            ) = apply { this.encryptedAuthorizationKey = encryptedAuthorizationKey }

            fun expiresAt(expiresAt: Double) = expiresAt(JsonField.of(expiresAt))

            /**
             * Sets [Builder.expiresAt] to an arbitrary JSON value.
             *
             * You should usually call [Builder.expiresAt] with a well-typed [Double] value instead.
             * This method is primarily for setting the field to an undocumented or not yet
             * supported value.
             */
            fun expiresAt(expiresAt: JsonField<Double>) = apply { this.expiresAt = expiresAt }

            fun wallets(wallets: List<Wallet>) = wallets(JsonField.of(wallets))

            /**
             * Sets [Builder.wallets] to an arbitrary JSON value.
             *
             * You should usually call [Builder.wallets] with a well-typed `List<Wallet>` value
             * instead. This method is primarily for setting the field to an undocumented or not yet
             * supported value.
             */
            fun wallets(wallets: JsonField<List<Wallet>>) = apply {
                this.wallets = wallets.map { it.toMutableList() }
            }

            /**
             * Adds a single [Wallet] to [wallets].
             *
             * @throws IllegalStateException if the field was previously set to a non-list.
             */
            fun addWallet(wallet: Wallet) = apply {
                // A first addWallet with no prior wallets starts an empty list. If wallets was set
                // to a non-list JSON value, checkKnown throws IllegalStateException instead of
                // overwriting it.
                wallets =
                    (wallets ?: JsonField.of(mutableListOf())).also {
                        checkKnown("wallets", it).add(wallet)
                    }
            }

            /**
             * This replaces rather than merges: existing extra properties are cleared before the
             * new map is added.
             */
            fun additionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                this.additionalProperties.clear()
                putAllAdditionalProperties(additionalProperties)
            }

            fun putAdditionalProperty(key: String, value: JsonValue) = apply {
                additionalProperties.put(key, value)
            }

            fun putAllAdditionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                this.additionalProperties.putAll(additionalProperties)
            }

            fun removeAdditionalProperty(key: String) = apply { additionalProperties.remove(key) }

            fun removeAllAdditionalProperties(keys: Set<String>) = apply {
                keys.forEach(::removeAdditionalProperty)
            }

            /**
             * Returns an immutable instance of [WithEncryption].
             *
             * Further updates to this [Builder] will not mutate the returned instance.
             *
             * The following fields are required:
             * ```java
             * .encryptedAuthorizationKey()
             * .expiresAt()
             * .wallets()
             * ```
             *
             * @throws IllegalStateException if any required field is unset.
             */
            fun build(): WithEncryption =
                WithEncryption(
                    checkRequired("encryptedAuthorizationKey", encryptedAuthorizationKey),
                    checkRequired("expiresAt", expiresAt),
                    checkRequired("wallets", wallets).map { it.toImmutable() },
                    additionalProperties.toMutableMap(),
                )
        }

        private var validated: Boolean = false

        // Validation is depth-first: the key object and each wallet validate their own fields. The
        // result is cached only when every check succeeds.
        fun validate(): WithEncryption = apply {
            if (validated) {
                return@apply
            }

            encryptedAuthorizationKey().validate()
            // The value is discarded; the call only confirms that expires_at is present and a
            // number.
            expiresAt()
            wallets().forEach { it.validate() }
            validated = true
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: LanviraApiInvalidDataException) {
                false
            }

        /**
         * Returns a score indicating how many valid values are contained in this object
         * recursively.
         *
         * Used for best match union deserialization.
         */
        @JvmSynthetic
        internal fun validity(): Int =
            (encryptedAuthorizationKey.asKnown().getOrNull()?.validity() ?: 0) +
                (if (expiresAt.asKnown().isPresent) 1 else 0) +
                (wallets.asKnown().getOrNull()?.sumOf { it.validity().toInt() } ?: 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return /* spotless:off */ other is WithEncryption && encryptedAuthorizationKey == other.encryptedAuthorizationKey && expiresAt == other.expiresAt && wallets == other.wallets && additionalProperties == other.additionalProperties /* spotless:on */
        }

        // The hash is computed once, on first use. This holds because the fields are never
        // reassigned and extra properties can only be changed through the builder.
        private val hashCodeLazy: Int by
            lazy {
                /* spotless:off */ Objects.hash(encryptedAuthorizationKey, expiresAt, wallets, additionalProperties) /* spotless:on */
            }

        override fun hashCode(): Int = hashCodeLazy

        override fun toString() =
            /* spotless:off */ "WithEncryption{encryptedAuthorizationKey=$encryptedAuthorizationKey, expiresAt=$expiresAt, wallets=$wallets, additionalProperties=$additionalProperties}" /* spotless:on */

        // The parts of an encrypted key as sent over the wire. encryption_type is expected to be
        // HPKE; other values parse but fail validate().
        class EncryptedAuthorizationKey
        private constructor(
            private val ciphertext: JsonField<String>,
            private val encapsulatedKey: JsonField<String>,
            private val encryptionType: JsonField<EncryptionType>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {

            @JsonCreator
            private constructor(
                @JsonProperty("ciphertext")
                @ExcludeMissing
                ciphertext: JsonField<String> = JsonMissing.of(),
                @JsonProperty("encapsulated_key")
                @ExcludeMissing
                encapsulatedKey: JsonField<String> = JsonMissing.of(),
                @JsonProperty("encryption_type")
                @ExcludeMissing
                encryptionType: JsonField<EncryptionType> = JsonMissing.of(),
            ) : this(ciphertext, encapsulatedKey, encryptionType, mutableMapOf())

            fun ciphertext(): String = ciphertext.getRequired("ciphertext")

            fun encapsulatedKey(): String = encapsulatedKey.getRequired("encapsulated_key")

            /**
             * A standard specifying what encryption algorithms were used with what parameters
             *
             * Expected value is HPKE
             */
            fun encryptionType(): EncryptionType =
                encryptionType.getRequired("encryption_type")

            /**
             * Returns the raw JSON value of [ciphertext].
             *
             * Unlike [ciphertext], this method doesn't throw if the JSON field has an unexpected
             * type.
             */
            @JsonProperty("ciphertext")
            @ExcludeMissing
            fun _ciphertext(): JsonField<String> = ciphertext

            /**
             * Returns the raw JSON value of [encapsulatedKey].
             *
             * Unlike [encapsulatedKey], this method doesn't throw if the JSON field has an
             * unexpected type.
             */
            @JsonProperty("encapsulated_key")
            @ExcludeMissing
            fun _encapsulatedKey(): JsonField<String> = encapsulatedKey

            /**
             * Returns the raw JSON value of [encryptionType].
             *
             * Unlike [encryptionType], this method doesn't throw if the JSON field has an
             * unexpected type.
             */
            @JsonProperty("encryption_type")
            @ExcludeMissing
            fun _encryptionType(): JsonField<EncryptionType> = encryptionType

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
                 * Returns a mutable builder for constructing an instance of
                 * [EncryptedAuthorizationKey].
                 *
                 * The following fields are required:
                 * ```java
                 * .ciphertext()
                 * .encapsulatedKey()
                 * .encryptionType()
                 * ```
                 */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [EncryptedAuthorizationKey]. */
            class Builder internal constructor() {

                private var ciphertext: JsonField<String>? = null
                private var encapsulatedKey: JsonField<String>? = null
                private var encryptionType: JsonField<EncryptionType>? = null
                private var additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                @JvmSynthetic
                internal fun from(encryptedAuthorizationKey: EncryptedAuthorizationKey) = apply {
                    ciphertext = encryptedAuthorizationKey.ciphertext
                    encapsulatedKey = encryptedAuthorizationKey.encapsulatedKey
                    encryptionType = encryptedAuthorizationKey.encryptionType
                    additionalProperties =
                        encryptedAuthorizationKey.additionalProperties.toMutableMap()
                }

                fun ciphertext(ciphertext: String) = ciphertext(JsonField.of(ciphertext))

                /**
                 * Sets [Builder.ciphertext] to an arbitrary JSON value.
                 *
                 * You should usually call [Builder.ciphertext] with a well-typed [String] value
                 * instead. This method is primarily for setting the field to an undocumented or not
                 * yet supported value.
                 */
                fun ciphertext(ciphertext: JsonField<String>) = apply { this.ciphertext = ciphertext }

                fun encapsulatedKey(encapsulatedKey: String) =
                    encapsulatedKey(JsonField.of(encapsulatedKey))

                /**
                 * Sets [Builder.encapsulatedKey] to an arbitrary JSON value.
                 *
                 * You should usually call [Builder.encapsulatedKey] with a well-typed [String]
                 * value instead. This method is primarily for setting the field to an undocumented
                 * or not yet supported value.
                 */
                fun encapsulatedKey(encapsulatedKey: JsonField<String>) = apply {
                    this.encapsulatedKey = encapsulatedKey
                }

                /**
                 * A standard specifying what encryption algorithms were used with what parameters
                 *
                 * Expected value is HPKE
                 */
                fun encryptionType(encryptionType: EncryptionType) =
                    encryptionType(JsonField.of(encryptionType))

                /**
                 * Sets [Builder.encryptionType] to an arbitrary JSON value.
                 *
                 * You should usually call [Builder.encryptionType] with a well-typed
                 * [EncryptionType] value instead. This method is primarily for setting the field to
                 * an undocumented or not yet supported value.
                 */
                fun encryptionType(encryptionType: JsonField<EncryptionType>) = apply {
                    this.encryptionType = encryptionType
                }

                fun additionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                    this.additionalProperties.clear()
                    putAllAdditionalProperties(additionalProperties)
                }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply {
                    additionalProperties.put(key, value)
                }

                fun putAllAdditionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                    this.additionalProperties.putAll(additionalProperties)
                }

                fun removeAdditionalProperty(key: String) = apply {
                    additionalProperties.remove(key)
                }

                fun removeAllAdditionalProperties(keys: Set<String>) = apply {
                    keys.forEach(::removeAdditionalProperty)
                }

                /**
                 * Returns an immutable instance of [EncryptedAuthorizationKey].
                 *
                 * Further updates to this [Builder] will not mutate the returned instance.
                 *
                 * The following fields are required:
                 * ```java
                 * .ciphertext()
                 * .encapsulatedKey()
                 * .encryptionType()
                 * ```
                 *
                 * @throws IllegalStateException if any required field is unset.
                 */
                fun build(): EncryptedAuthorizationKey =
                    EncryptedAuthorizationKey(
                        checkRequired("ciphertext", ciphertext),
                        checkRequired("encapsulatedKey", encapsulatedKey),
                        checkRequired("encryptionType", encryptionType),
                        additionalProperties.toMutableMap(),
                    )
            }

            private var validated: Boolean = false

            fun validate(): EncryptedAuthorizationKey = apply {
                if (validated) {
                    return@apply
                }

                // Both string fields are checked only for presence and type. Their contents are
                // not inspected.
                ciphertext()
                encapsulatedKey()
                // An encryption_type other than a known member throws here, even though parsing
                // accepted it.
                encryptionType().validate()
                validated = true
            }

            fun isValid(): Boolean =
                try {
                    validate()
                    true
                } catch (e: LanviraApiInvalidDataException) {
                    false
                }

            /**
             * Returns a score indicating how many valid values are contained in this object
             * recursively.
             *
             * Used for best match union deserialization.
             */
            @JvmSynthetic
            internal fun validity(): Int =
                (if (ciphertext.asKnown().isPresent) 1 else 0) +
                    (if (encapsulatedKey.asKnown().isPresent) 1 else 0) +
                    (encryptionType.asKnown().getOrNull()?.validity() ?: 0)

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                return /* spotless:off */ other is EncryptedAuthorizationKey && ciphertext == other.ciphertext && encapsulatedKey == other.encapsulatedKey && encryptionType == other.encryptionType && additionalProperties == other.additionalProperties /* spotless:on */
            }

            private val hashCodeLazy: Int by
                lazy {
                    /* spotless:off */ Objects.hash(ciphertext, encapsulatedKey, encryptionType, additionalProperties) /* spotless:on */
                }

            override fun hashCode(): Int = hashCodeLazy

            override fun toString() =
                /* spotless:off */ "EncryptedAuthorizationKey{ciphertext=$ciphertext, encapsulatedKey=$encapsulatedKey, encryptionType=$encryptionType, additionalProperties=$additionalProperties}" /* spotless:on */

            /**
             * A standard specifying what encryption algorithms were used with what parameters
             *
             * Expected value is HPKE
             */
            class EncryptionType @JsonCreator private constructor(private val value: JsonField<String>) : Enum {

                /**
                 * Returns this class instance's raw value.
                 *
                 * This is usually only useful if this instance was deserialized from data that
                 * doesn't match any known member, and you want to know that value. For example, if
                 * the SDK is on an older version than the API, then the API may respond with new
                 * members that the SDK is unaware of.
                 */
                @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

                companion object {

                    @JvmField val HPKE = of("HPKE")

                    /**
                     * of() accepts any string without checking it. Unrecognised strings surface as
                     * Value._UNKNOWN, and known() throws for them.
                     */
                    @JvmStatic fun of(value: String) = EncryptionType(JsonField.of(value))
                }

                /** An enum containing [EncryptionType]'s known values. */
                enum class Known {
                    HPKE
                }

                /**
                 * An enum containing [EncryptionType]'s known values, as well as an [_UNKNOWN]
                 * member.
                 *
                 * An instance of [EncryptionType] can contain an unknown value in a couple of cases:
                 * - It was deserialized from data that doesn't match any known member. For example,
                 *   if the SDK is on an older version than the API, then the API may respond with
                 *   new members that the SDK is unaware of.
                 * - It was constructed with an arbitrary value using the [of] method.
                 */
                enum class Value {
                    HPKE,
                    /**
                     * An enum member indicating that [EncryptionType] was instantiated with an
                     * unknown value.
                     */
                    _UNKNOWN,
                }

                /**
                 * Returns an enum member corresponding to this class instance's value, or
                 * [Value._UNKNOWN] if the class was instantiated with an unknown value.
                 *
                 * Use the [known] method instead if you're certain the value is always known or if
                 * you want to throw for the unknown case.
                 */
                fun value(): Value =
                    when (this) {
                        // The comparison uses equals, which compares raw values, so of("HPKE")
                        // matches the HPKE constant as well as the instance itself.
                        HPKE -> Value.HPKE
                        else -> Value._UNKNOWN
                    }

                /**
                 * Returns an enum member corresponding to this class instance's value.
                 *
                 * Use the [value] method instead if you're uncertain the value is always known and
                 * don't want to throw for the unknown case.
                 *
                 * @throws LanviraApiInvalidDataException if this class instance's value is a not a known member.
                 */
                fun known(): Known =
                    when (this) {
                        HPKE -> Known.HPKE
                        else -> throw LanviraApiInvalidDataException("Unknown EncryptionType: $value")
                    }

                /**
                 * Returns this class instance's primitive wire representation.
                 *
                 * This differs from the [toString] method because that method is primarily for
                 * debugging and generally doesn't throw.
                 *
                 * @throws LanviraApiInvalidDataException
                 *   if this class instance's value does not have the expected primitive type.
                 */
                fun asString(): String =
                    _value().asString().orElseThrow { LanviraApiInvalidDataException("Value is not a String") }

                private var validated: Boolean = false

                fun validate(): EncryptionType = apply {
                    if (validated) {
                        return@apply
                    }

                    // known() throws LanviraApiInvalidDataException for an unrecognised value. That
                    // exception is what makes isValid() return false.
                    known()
                    validated = true
                }

                fun isValid(): Boolean =
                    try {
                        validate()
                        true
                    } catch (e: LanviraApiInvalidDataException) {
                        false
                    }

                /**
                 * Returns a score indicating how many valid values are contained in this object
                 * recursively.
                 *
                 * Used for best match union deserialization.
                 */
                @JvmSynthetic internal fun validity(): Int = if (value() == Value._UNKNOWN) 0 else 1

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }

                    // Equality and hashing use only the raw JSON value. A non-string value is
                    // never equal to HPKE.
                    return other is EncryptionType && value == other.value
                }

                override fun hashCode() = value.hashCode()

                override fun toString() = value.toString()
            }
        }
    }

    // This is the response variant carrying the authorization key as a plain string. Its required
    // fields mirror WithEncryption except for the key.
    class WithoutEncryption
    private constructor(
        private val authorizationKey: JsonField<String>,
        private val expiresAt: JsonField<Double>,
        private val wallets: JsonField<List<Wallet>>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {

        // Missing properties default to JsonMissing, so a payload meant for WithEncryption still
        // parses here, just with a lower validity score.
        @JsonCreator
        private constructor(
            @JsonProperty("authorization_key")
            @ExcludeMissing
            authorizationKey: JsonField<String> = JsonMissing.of(),
            @JsonProperty("expires_at")
            @ExcludeMissing
            expiresAt: JsonField<Double> = JsonMissing.of(),
            @JsonProperty("wallets")
            @ExcludeMissing
            wallets: JsonField<List<Wallet>> = JsonMissing.of(),
        ) : this(authorizationKey, expiresAt, wallets, mutableMapOf())

        fun authorizationKey(): String = authorizationKey.getRequired("authorization_key")

        fun expiresAt(): Double = expiresAt.getRequired("expires_at")

        fun wallets(): List<Wallet> = wallets.getRequired("wallets")

        /**
         * Returns the raw JSON value of [authorizationKey].
         *
         * Unlike [authorizationKey], this method doesn't throw if the JSON field has an unexpected
         * type.
         */
        @JsonProperty("authorization_key")
        @ExcludeMissing
        fun _authorizationKey(): JsonField<String> = authorizationKey

        /**
         * Returns the raw JSON value of [expiresAt].
         *
         * Unlike [expiresAt], this method doesn't throw if the JSON field has an unexpected type.
         */
        @JsonProperty("expires_at")
        @ExcludeMissing
        fun _expiresAt(): JsonField<Double> = expiresAt

        /**
         * Returns the raw JSON value of [wallets].
         *
         * Unlike [wallets], this method doesn't throw if the JSON field has an unexpected type.
         */
        @JsonProperty("wallets")
        @ExcludeMissing
        fun _wallets(): JsonField<List<Wallet>> = wallets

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
             * Returns a mutable builder for constructing an instance of [WithoutEncryption].
             *
             * The following fields are required:
             * ```java
             * .authorizationKey()
             * .expiresAt()
             * .wallets()
             * ```
             */
            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [WithoutEncryption]. */
        class Builder internal constructor() {

            private var authorizationKey: JsonField<String>? = null
            private var expiresAt: JsonField<Double>? = null
            /**
             * This is mutable for addWallet, as in WithEncryption.Builder. build() freezes it with
             * toImmutable.
             */
            private var wallets: JsonField<MutableList<Wallet>>? = null
            private var additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            @JvmSynthetic
            internal fun from(withoutEncryption: WithoutEncryption) = apply {
                authorizationKey = withoutEncryption.authorizationKey
                expiresAt = withoutEncryption.expiresAt
                // Copies the list and map, so editing the builder leaves the source instance
                // untouched.
                wallets = withoutEncryption.wallets.map { it.toMutableList() }
                additionalProperties = withoutEncryption.additionalProperties.toMutableMap()
            }

            fun authorizationKey(authorizationKey: String) =
                authorizationKey(JsonField.of(authorizationKey))

            /**
             * Sets [Builder.authorizationKey] to an arbitrary JSON value.
             *
             * You should usually call [Builder.authorizationKey] with a well-typed [String] value
             * instead. This method is primarily for setting the field to an undocumented or not
             * yet supported value.
             */
            fun authorizationKey(authorizationKey: JsonField<String>) = apply {
                this.authorizationKey = authorizationKey
            }

            fun expiresAt(expiresAt: Double) = expiresAt(JsonField.of(expiresAt))

            /**
             * Sets [Builder.expiresAt] to an arbitrary JSON value.
             *
             * You should usually call [Builder.expiresAt] with a well-typed [Double] value instead.
             * This method is primarily for setting the field to an undocumented or not yet
             * supported value.
             */
            fun expiresAt(expiresAt: JsonField<Double>) = apply { this.expiresAt = expiresAt }

            fun wallets(wallets: List<Wallet>) = wallets(JsonField.of(wallets))

            /**
             * Sets [Builder.wallets] to an arbitrary JSON value.
             *
             * You should usually call [Builder.wallets] with a well-typed `List<Wallet>` value
             * instead. This method is primarily for setting the field to an undocumented or not yet
             * supported value.
             */
            fun wallets(wallets: JsonField<List<Wallet>>) = apply {
                this.wallets = wallets.map { it.toMutableList() }
            }

            /**
             * Adds a single [Wallet] to [wallets].
             *
             * @throws IllegalStateException if the field was previously set to a non-list.
             */
            fun addWallet(wallet: Wallet) = apply {
                // Starts an empty list on the first call. It throws IllegalStateException if
                // wallets currently holds a non-list JSON value.
                wallets =
                    (wallets ?: JsonField.of(mutableListOf())).also {
                        checkKnown("wallets", it).add(wallet)
                    }
            }

            /**
             * This clears existing extra properties before adding the given ones.
             */
            fun additionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                this.additionalProperties.clear()
                putAllAdditionalProperties(additionalProperties)
            }

            fun putAdditionalProperty(key: String, value: JsonValue) = apply {
                additionalProperties.put(key, value)
            }

            fun putAllAdditionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
                this.additionalProperties.putAll(additionalProperties)
            }

            fun removeAdditionalProperty(key: String) = apply { additionalProperties.remove(key) }

            fun removeAllAdditionalProperties(keys: Set<String>) = apply {
                keys.forEach(::removeAdditionalProperty)
            }

            /**
             * Returns an immutable instance of [WithoutEncryption].
             *
             * Further updates to this [Builder] will not mutate the returned instance.
             *
             * The following fields are required:
             * ```java
             * .authorizationKey()
             * .expiresAt()
             * .wallets()
             * ```
             *
             * @throws IllegalStateException if any required field is unset.
             */
            fun build(): WithoutEncryption =
                WithoutEncryption(
                    checkRequired("authorizationKey", authorizationKey),
                    checkRequired("expiresAt", expiresAt),
                    checkRequired("wallets", wallets).map { it.toImmutable() },
                    additionalProperties.toMutableMap(),
                )
        }

        private var validated: Boolean = false

        // The flag is set only after every check passes, so an invalid instance re-runs the checks
        // on each call.
        fun validate(): WithoutEncryption = apply {
            if (validated) {
                return@apply
            }

            // The results are discarded; these calls confirm that authorization_key is a string
            // and expires_at is a number, and throw otherwise.
            authorizationKey()
            expiresAt()
            wallets().forEach { it.validate() }
            validated = true
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: LanviraApiInvalidDataException) {
                false
            }

        /**
         * Returns a score indicating how many valid values are contained in this object
         * recursively.
         *
         * Used for best match union deserialization.
         */
        @JvmSynthetic
        internal fun validity(): Int =
            (if (authorizationKey.asKnown().isPresent) 1 else 0) +
                (if (expiresAt.asKnown().isPresent) 1 else 0) +
                (wallets.asKnown().getOrNull()?.sumOf { it.validity().toInt() } ?: 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return /* spotless:off */ other is WithoutEncryption && authorizationKey == other.authorizationKey && expiresAt == other.expiresAt && wallets == other.wallets && additionalProperties == other.additionalProperties /* spotless:on */
        }

        // The hash is computed once, on first use. It relies on the fields never being reassigned
        // after construction.
        private val hashCodeLazy: Int by
            lazy {
                /* spotless:off */ Objects.hash(authorizationKey, expiresAt, wallets, additionalProperties) /* spotless:on */
            }

        override fun hashCode(): Int = hashCodeLazy

        override fun toString() =
            /* spotless:off */ "WithoutEncryption{authorizationKey=$authorizationKey, expiresAt=$expiresAt, wallets=$wallets, additionalProperties=$additionalProperties}" /* spotless:on */
    }
}
