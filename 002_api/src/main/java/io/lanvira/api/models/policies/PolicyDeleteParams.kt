package io.lanvira.api.models.policies

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.toImmutable
import java.util.Optional

/**
 * Delete a policy by its ID: `DELETE /v1/policies/{policy_id}`. The request still carries a JSON
 * body, built from the additional body properties (`{}` when there are none).
 */
class PolicyDeleteParams
private constructor(
    private val policyId: String?,
    private val lanviraAuthorizationSignature: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
    private val additionalBodyProperties: Map<String, JsonValue>,
) : Params {

    fun policyId(): Optional<String> = Optional.ofNullable(policyId)

    fun lanviraAuthorizationSignature(): Optional<String> =
        Optional.ofNullable(lanviraAuthorizationSignature)

    fun _additionalBodyProperties(): Map<String, JsonValue> = additionalBodyProperties

    fun _body(): Optional<Map<String, JsonValue>> = Optional.of(additionalBodyProperties)

    fun _pathParam(index: Int): String =
        when (index) {
            0 -> policyId ?: ""
            else -> ""
        }

    override fun _headers(): Headers =
        Headers.builder()
            .apply {
                lanviraAuthorizationSignature?.let { put("lanvira-authorization-signature", it) }
                putAll(additionalHeaders)
            }
            .build()

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): PolicyDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var policyId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()
        private var additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()

        @JvmSynthetic
        internal fun from(params: PolicyDeleteParams) = apply {
            policyId = params.policyId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
            additionalBodyProperties = params.additionalBodyProperties.toMutableMap()
        }

        fun policyId(policyId: String?) = apply { this.policyId = policyId }

        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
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

        fun putAdditionalQueryParam(name: String, value: String) = apply {
            additionalQueryParams.put(name, value)
        }

        fun putAdditionalBodyProperty(key: String, value: JsonValue) = apply {
            additionalBodyProperties.put(key, value)
        }

        fun build(): PolicyDeleteParams =
            PolicyDeleteParams(
                policyId,
                lanviraAuthorizationSignature,
                additionalHeaders.build(),
                additionalQueryParams.build(),
                additionalBodyProperties.toImmutable(),
            )
    }
}
