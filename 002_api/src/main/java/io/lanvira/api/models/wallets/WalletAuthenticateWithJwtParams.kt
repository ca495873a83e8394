/*
 * Builds the request for exchanging a user's JWT for an authorization key. A builder collects the
 * required JWT and two optional fields, the encryption type and the recipient public key. build()
 * packs those three fields into an immutable Body and pairs it with the extra headers and query
 * params. Getters on the params read through to that Body. toBuilder() copies each raw field back
 * into a fresh Builder, so a built request can be changed and rebuilt without touching the
 * original. Validation runs through the Body, which reads every field through its typed getter.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelEnum
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Exchanges a user's JWT for an authorization key, sealed to the recipient public key. */
class WalletAuthenticateWithJwtParams
private constructor(
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Reads through to the body's required user_jwt field, so it behaves exactly as Body.userJwt()
    // does for a missing or malformed value.
    fun userJwt(): String = body.userJwt()

    fun _body(): Body = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        /** The `userJwt` is required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletAuthenticateWithJwtParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        /**
         * Null means the JWT was never set, which build() rejects through checkRequired. The two
         * optional fields start as JsonMissing instead, so build() accepts them when they are left
         * unset.
         */
        private var userJwt: JsonField<String>? = null
        private var encryptionType: JsonField<EncryptionType> = JsonMissing.of()
        private var recipientPublicKey: JsonField<String> = JsonMissing.of()

        @JvmSynthetic
        internal fun from(params: WalletAuthenticateWithJwtParams) = apply {
            // Copies the raw JsonField values rather than the unwrapped getters, so the copy does
            // not depend on each field holding a well-formed value.
            userJwt = params.body._userJwt()
            encryptionType = params.body._encryptionType()
            recipientPublicKey = params.body._recipientPublicKey()
            // Seeds the builder's own extra headers and query params from this params object, so
            // they survive the round trip through toBuilder().
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun userJwt(userJwt: String) = apply { this.userJwt = JsonField.of(userJwt) }

        fun encryptionType(encryptionType: EncryptionType) = apply {
            this.encryptionType = JsonField.of(encryptionType)
        }

        fun recipientPublicKey(recipientPublicKey: String) = apply {
            this.recipientPublicKey = JsonField.of(recipientPublicKey)
        }

        /** @throws IllegalStateException if `userJwt` is unset. */
        fun build(): WalletAuthenticateWithJwtParams =
            WalletAuthenticateWithJwtParams(
                Body(checkRequired("userJwt", userJwt), encryptionType, recipientPublicKey),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }

    class Body
    // Jackson calls this constructor when reading a body, and any JSON property left out defaults
    // to JsonMissing.
    @JsonCreator
    internal constructor(
        @JsonProperty("user_jwt") @ExcludeMissing private val userJwt: JsonField<String> = JsonMissing.of(),
        @JsonProperty("encryption_type")
        @ExcludeMissing
        private val encryptionType: JsonField<EncryptionType> = JsonMissing.of(),
        @JsonProperty("recipient_public_key")
        @ExcludeMissing
        private val recipientPublicKey: JsonField<String> = JsonMissing.of(),
    ) : ModelObject() {

        fun userJwt(): String = userJwt.getRequired("user_jwt")

        fun encryptionType(): Optional<EncryptionType> = encryptionType.optional("encryption_type")

        fun recipientPublicKey(): Optional<String> = recipientPublicKey.optional("recipient_public_key")

        @JsonProperty("user_jwt") @ExcludeMissing fun _userJwt(): JsonField<String> = userJwt

        @JsonProperty("encryption_type") @ExcludeMissing fun _encryptionType(): JsonField<EncryptionType> = encryptionType

        @JsonProperty("recipient_public_key")
        @ExcludeMissing
        fun _recipientPublicKey(): JsonField<String> = recipientPublicKey

        // Calls each getter for its checks. The encryption type is passed on only when it is
        // present, so a body without one still validates.
        override fun validateFields() {
            userJwt()
            encryptionType().getOrNull()?.let(WalletAuthenticateWithJwtParamsBodyValidateClosure1x1)
            recipientPublicKey()
        }

        // Scores all three raw fields together, including those that are missing.
        @JvmSynthetic override fun validity(): Int = validityOf(userJwt, encryptionType, recipientPublicKey)
    }

    /** How the authorization key is sealed. */
    class EncryptionType @JsonCreator private constructor(value: JsonField<String>) : ModelEnum<String>(value, "HPKE") {

        companion object {

            /**
             * HPKE is the only predefined constant. of() still wraps any string, so values outside
             * that set can be built and sent.
             */
            @JvmField val HPKE = of("HPKE")

            @JvmStatic fun of(value: String) = EncryptionType(JsonField.of(value))
        }
    }
}
