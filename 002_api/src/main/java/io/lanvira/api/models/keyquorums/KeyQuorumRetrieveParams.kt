package io.lanvira.api.models.keyquorums

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Retrieves a key quorum by id. */
class KeyQuorumRetrieveParams
private constructor(
    private val keyQuorumId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun keyQuorumId(): Optional<String> = Optional.ofNullable(keyQuorumId)

    fun _pathParam(index: Int): String =
        when (index) {
            0 -> keyQuorumId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): KeyQuorumRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumRetrieveParams]. */
    class Builder internal constructor() {

        private var keyQuorumId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        @JvmSynthetic
        internal fun from(params: KeyQuorumRetrieveParams) = apply {
            keyQuorumId = params.keyQuorumId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun keyQuorumId(keyQuorumId: String?) = apply { this.keyQuorumId = keyQuorumId }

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

        fun build(): KeyQuorumRetrieveParams =
            KeyQuorumRetrieveParams(
                keyQuorumId,
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
