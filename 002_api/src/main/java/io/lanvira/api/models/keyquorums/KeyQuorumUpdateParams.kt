package io.lanvira.api.models.keyquorums

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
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

    fun lanviraAuthorizationSignature(): Optional<String> =
        Optional.ofNullable(lanviraAuthorizationSignature)

    fun publicKeys(): Optional<out List<String>> = body.publicKeys()

    fun authorizationThreshold(): Optional<out Double> = body.authorizationThreshold()

    fun displayName(): Optional<out String> = body.displayName()

    fun userIds(): Optional<out List<String>> = body.userIds()

    fun _body(): Body = body

    fun _pathParam(index: Int): String =
        when (index) {
            0 -> keyQuorumId ?: ""
            else -> ""
        }

    override fun _headers(): Headers =
        Headers.builder()
            .apply {
                lanviraAuthorizationSignature?.let { put("lanvira-authorization-signature", it) }
                replaceAll(additionalHeaders)
            }
            .build()

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumUpdateParams]. */
    class Builder internal constructor() {

        private var keyQuorumId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        private var body: Body.Builder = Body.builder()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        @JvmSynthetic
        internal fun from(params: KeyQuorumUpdateParams) = apply {
            keyQuorumId = params.keyQuorumId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            body = params.body.toBuilder()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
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
