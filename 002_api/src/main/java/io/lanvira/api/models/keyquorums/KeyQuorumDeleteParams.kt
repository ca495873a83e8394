package io.lanvira.api.models.keyquorums

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Deletes a key quorum by id. */
class KeyQuorumDeleteParams
private constructor(
    private val keyQuorumId: String?,
    private val lanviraAuthorizationSignature: String?,
    private val additionalBodyProperties: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun keyQuorumId(): Optional<String> = Optional.ofNullable(keyQuorumId)

    fun lanviraAuthorizationSignature(): Optional<String> = Optional.ofNullable(lanviraAuthorizationSignature)

    /** The body: the additional body properties, or none when there are none. */
    fun _body(): Optional<Map<String, JsonValue>> =
        Optional.ofNullable(additionalBodyProperties.ifEmpty { null })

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

        @JvmStatic fun none(): KeyQuorumDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumDeleteParams]. */
    class Builder internal constructor() {

        private var keyQuorumId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        private var additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        @JvmSynthetic
        internal fun from(params: KeyQuorumDeleteParams) = apply {
            keyQuorumId = params.keyQuorumId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            additionalBodyProperties = params.additionalBodyProperties.toMutableMap()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun keyQuorumId(keyQuorumId: String?) = apply { this.keyQuorumId = keyQuorumId }

        /** Sent as the `lanvira-authorization-signature` header. */
        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        fun additionalBodyProperties(additionalBodyProperties: Map<String, JsonValue>) = apply {
            this.additionalBodyProperties = additionalBodyProperties.toMutableMap()
        }

        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply {
            additionalBodyProperties.put(key, value)
        }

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

        fun build(): KeyQuorumDeleteParams =
            KeyQuorumDeleteParams(
                keyQuorumId,
                lanviraAuthorizationSignature,
                additionalBodyProperties.toMap(),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
