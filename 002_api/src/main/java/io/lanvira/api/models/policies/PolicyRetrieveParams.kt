package io.lanvira.api.models.policies

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Get a policy by its ID: `GET /v1/policies/{policy_id}`. */
class PolicyRetrieveParams
private constructor(
    private val policyId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun policyId(): Optional<String> = Optional.ofNullable(policyId)

    fun _pathParam(index: Int): String =
        when (index) {
            0 -> policyId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): PolicyRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var policyId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        @JvmSynthetic
        internal fun from(params: PolicyRetrieveParams) = apply {
            policyId = params.policyId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun policyId(policyId: String?) = apply { this.policyId = policyId }

        fun additionalHeaders(additionalHeaders: Headers) = apply {
            this.additionalHeaders = additionalHeaders.toBuilder()
        }

        fun putAdditionalHeader(name: String, value: String) = apply {
            additionalHeaders.put(name, value)
        }

        fun additionalQueryParams(additionalQueryParams: QueryParams) = apply {
            this.additionalQueryParams = additionalQueryParams.toBuilder()
        }

        fun putAdditionalQueryParam(name: String, value: String) = apply {
            additionalQueryParams.put(name, value)
        }

        fun build(): PolicyRetrieveParams =
            PolicyRetrieveParams(policyId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
