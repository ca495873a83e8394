/*
 * Holds the reply to a user-signer JWT exchange as four JSON-backed fields, made either by Jackson
 * through the private constructor or by hand through Builder. Plain getters unwrap a field, the
 * required ones through getRequired and the optional ones through optional, while the underscore
 * getters return the raw JsonField for Jackson to write back out. validateFields reads every field
 * and recurses into the encrypted key and each wallet, and validity hands all four raw fields to
 * validityOf. toBuilder copies the fields into a fresh Builder and leaves this object as it was.
 */
package io.lanvira.api.models.signers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse.WithEncryption.EncryptedAuthorizationKey
import java.util.Optional

/**
 * The authorization key of a user signer, sealed to the request's recipient public key (or, without
 * encryption, in the clear), with its expiry and the user's wallets.
 */
class SignerAuthenticateResponse
@JsonCreator
private constructor(
    @JsonProperty("encrypted_authorization_key")
    @ExcludeMissing
    private val encryptedAuthorizationKey: JsonField<EncryptedAuthorizationKey> = JsonMissing.of(),
    @JsonProperty("authorization_key")
    @ExcludeMissing
    private val authorizationKey: JsonField<String> = JsonMissing.of(),
    @JsonProperty("expires_at") @ExcludeMissing private val expiresAt: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("wallets") @ExcludeMissing private val wallets: JsonField<List<Wallet>> = JsonMissing.of(),
) : ModelObject() {

    // Both key getters go through optional rather than getRequired, so a reply with neither key,
    // or with both, reads without error here; nothing in this class checks that exactly one is
    // set.
    fun encryptedAuthorizationKey(): Optional<EncryptedAuthorizationKey> =
        encryptedAuthorizationKey.optional("encrypted_authorization_key")

    fun authorizationKey(): Optional<String> = authorizationKey.optional("authorization_key")

    /** Unix timestamp, in milliseconds. */
    fun expiresAt(): Double = expiresAt.getRequired("expires_at")

    fun wallets(): List<Wallet> = wallets.getRequired("wallets")

    @JsonProperty("encrypted_authorization_key")
    @ExcludeMissing
    fun _encryptedAuthorizationKey(): JsonField<EncryptedAuthorizationKey> = encryptedAuthorizationKey

    @JsonProperty("authorization_key") @ExcludeMissing fun _authorizationKey(): JsonField<String> = authorizationKey

    @JsonProperty("expires_at") @ExcludeMissing fun _expiresAt(): JsonField<Double> = expiresAt

    @JsonProperty("wallets") @ExcludeMissing fun _wallets(): JsonField<List<Wallet>> = wallets

    fun toBuilder() = Builder().from(this)

    // Reading a getter is the check: a missing expiresAt or wallets fails in getRequired, the
    // optional keys may be absent, the encrypted key is recursed into only when present, and each
    // wallet runs its own validate in list order.
    override fun validateFields() {
        encryptedAuthorizationKey().ifPresent { it.validate() }
        authorizationKey()
        expiresAt()
        wallets().forEach { it.validate() }
    }

    @JvmSynthetic
    override fun validity(): Int = validityOf(encryptedAuthorizationKey, authorizationKey, expiresAt, wallets)

    companion object {

        /** `expiresAt` and `wallets` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [SignerAuthenticateResponse]. */
    class Builder internal constructor() {

        /**
         * The optional keys start as JsonMissing so build can pass them on unset, while expiresAt
         * and wallets start as null so checkRequired in build can tell they were never given.
         */
        private var encryptedAuthorizationKey: JsonField<EncryptedAuthorizationKey> = JsonMissing.of()
        private var authorizationKey: JsonField<String> = JsonMissing.of()
        private var expiresAt: JsonField<Double>? = null
        private var wallets: JsonField<List<Wallet>>? = null

        @JvmSynthetic
        internal fun from(response: SignerAuthenticateResponse) = apply {
            encryptedAuthorizationKey = response.encryptedAuthorizationKey
            authorizationKey = response.authorizationKey
            expiresAt = response.expiresAt
            wallets = response.wallets.map(SignerAuthenticateResponseBuilderFromClosure1x1)
        }

        fun encryptedAuthorizationKey(encryptedAuthorizationKey: EncryptedAuthorizationKey) = apply {
            this.encryptedAuthorizationKey = JsonField.of(encryptedAuthorizationKey)
        }

        fun authorizationKey(authorizationKey: String) = apply { this.authorizationKey = JsonField.of(authorizationKey) }

        fun expiresAt(expiresAt: Double) = apply { this.expiresAt = JsonField.of(expiresAt) }

        /**
         * The list goes through SignerAuthenticateResponseBuilderWalletsClosure1x1 before it is
         * wrapped, and build passes it through map with
         * SignerAuthenticateResponseBuilderBuildClosure before the constructor receives it.
         */
        fun wallets(wallets: List<Wallet>) = apply {
            this.wallets = JsonField.of(SignerAuthenticateResponseBuilderWalletsClosure1x1(wallets))
        }

        /** @throws IllegalStateException if a required field is unset. */
        fun build(): SignerAuthenticateResponse =
            SignerAuthenticateResponse(
                encryptedAuthorizationKey,
                authorizationKey,
                checkRequired("expiresAt", expiresAt),
                checkRequired("wallets", wallets).map(SignerAuthenticateResponseBuilderBuildClosure),
            )
    }
}
