/*
 * Holds the parameters of a wallet update call: a wallet id for the path, an optional
 * authorization signature sent as a header, a JSON body of settings, and any extra headers and
 * query parameters. Instances are built only through Builder, and toBuilder loads every field back
 * into a new builder so that a changed copy can be built. The body reuses WalletSettings and its
 * builder, and takes its owner and signer types from WalletCreateParams.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.headersOf
import java.util.Optional

/** Updates a wallet's policies, owner or additional signers. */
class WalletUpdateParams
private constructor(
    private val walletId: String?,
    private val lanviraAuthorizationSignature: String?,
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun walletId(): Optional<String> = Optional.ofNullable(walletId)

    fun lanviraAuthorizationSignature(): Optional<String> = Optional.ofNullable(lanviraAuthorizationSignature)

    fun _body(): Body = body

    /** Index 0 is the wallet id ("" when unset). */
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> walletId ?: ""
            else -> ""
        }

    // The signature is passed as the lanvira-authorization-signature header next to
    // additionalHeaders. The pair is passed even when the signature is null, so headersOf decides
    // how that case is handled.
    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-authorization-signature" to lanviraAuthorizationSignature)

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        // Builds params with no wallet id, no signature and an empty body, which is the default
        // state of Builder.
        @JvmStatic fun none(): WalletUpdateParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletUpdateParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var walletId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        /**
         * Defaults to an empty body, so building without calling body(...) produces a body with no
         * settings set.
         */
        private var body: Body = Body.builder().build()

        /**
         * Takes over every field of existing params, which toBuilder relies on. The body is taken
         * as the same instance rather than rebuilt.
         */
        @JvmSynthetic
        internal fun from(params: WalletUpdateParams) = apply {
            walletId = params.walletId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            body = params.body
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun walletId(walletId: String?) = apply { this.walletId = walletId }

        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        fun body(body: Body) = apply { this.body = body }

        /**
         * Finishes the accumulated extra headers and query parameters by calling their build
         * methods. walletId and the signature may still be null here, because nothing in this
         * builder checks them.
         */
        fun build(): WalletUpdateParams =
            WalletUpdateParams(
                walletId,
                lanviraAuthorizationSignature,
                body,
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }

    /** Only the fields that are set are sent, so `{}` leaves the wallet as it is. */
    class Body
    @JsonCreator
    private constructor(
        @JsonProperty("policy_ids") @ExcludeMissing policyIds: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("owner") @ExcludeMissing owner: JsonField<WalletCreateParams.Owner> = JsonMissing.of(),
        @JsonProperty("owner_id") @ExcludeMissing ownerId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("additional_signers")
        @ExcludeMissing
        additionalSigners: JsonField<List<WalletCreateParams.AdditionalSigner>> = JsonMissing.of(),
    ) : WalletSettings(policyIds, owner, ownerId, additionalSigners) {

        // settingsFrom loads this body's policy ids, owner, owner id and signers into a new
        // builder, so changes can start from the current settings.
        fun toBuilder() = Builder().apply { settingsFrom(this@Body) }

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() : WalletSettings.Builder<Builder>() {

            fun build(): Body = Body(immutablePolicyIds(), owner, ownerId, immutableSigners())
        }
    }
}
