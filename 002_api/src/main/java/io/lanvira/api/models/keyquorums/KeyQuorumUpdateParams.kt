/*
 * Describes an update of one key quorum. The id fills path parameter 0, the optional signature is
 * merged into the headers, and the body is the Body type from KeyQuorumCreateParams. Builder
 * forwards the body setters to a Body.Builder, and build assembles everything. toBuilder lets a
 * built request be copied and edited.
 */
package io.lanvira.api.models.keyquorums

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.headersOf
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams.Body
import java.util.Optional

/** Updates a key quorum by id; the body has the fields of [KeyQuorumCreateParams]. */
class KeyQuorumUpdateParams
private constructor(
    private val keyQuorumId: String?,
    private val lanviraAuthorizationSignature: String?,
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun keyQuorumId(): Optional<String> = Optional.ofNullable(keyQuorumId)

    fun lanviraAuthorizationSignature(): Optional<String> = Optional.ofNullable(lanviraAuthorizationSignature)

    fun _body(): Body = body

    // Index 0 gives the id, or an empty string when it is unset; other indexes give an empty
    // string.
    fun _pathParam(index: Int): String = if (index == 0) keyQuorumId ?: "" else ""

    // Merges the signature into the extra headers. When the signature is unset, the pair still
    // carries null to headersOf.
    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-authorization-signature" to lanviraAuthorizationSignature)

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumUpdateParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var keyQuorumId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        /**
         * A var, unlike the body builder in the create builder, because from replaces it with a
         * builder made from an existing body.
         */
        private var body: Body.Builder = Body.builder()

        @JvmSynthetic
        internal fun from(params: KeyQuorumUpdateParams) = apply {
            keyQuorumId = params.keyQuorumId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            // toBuilder returns a new Body.Builder, so setters used after from leave the source
            // params' body unchanged.
            body = params.body.toBuilder()
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun keyQuorumId(keyQuorumId: String?) = apply { this.keyQuorumId = keyQuorumId }

        /** Sent as the `lanvira-authorization-signature` header. */
        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        fun publicKeys(publicKeys: List<String>) = apply { body.publicKeys(publicKeys) }

        fun authorizationThreshold(authorizationThreshold: Double) = apply {
            body.authorizationThreshold(authorizationThreshold)
        }

        fun displayName(displayName: String) = apply { body.displayName(displayName) }

        fun userIds(userIds: List<String>) = apply { body.userIds(userIds) }

        /**
         * Copies the body builder's current fields into a new Body, so body fields that were never
         * set stay missing in the request.
         */
        fun build(): KeyQuorumUpdateParams =
            KeyQuorumUpdateParams(
                keyQuorumId,
                lanviraAuthorizationSignature,
                body.build(),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
