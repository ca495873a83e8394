/*
 * Builds the parameters for deleting one policy: the id for the path, an optional authorization
 * signature sent as a header, and any extra headers, query parameters and body properties. The
 * builder holds mutable state that build() freezes, and toBuilder() copies a built instance back
 * into a fresh builder.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.headersOf
import io.lanvira.api.core.toImmutable
import java.util.Optional

/**
 * Delete a policy by its ID: `DELETE /v1/policies/{policy_id}`. The request still carries a JSON
 * body, built from the additional body properties (`{}` when there are none).
 */
class PolicyDeleteParams
/**
 * build() checks no field, so none() yields params with no policy id and no signature.
 */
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

    fun _body(): Optional<Map<String, JsonValue>> = Optional.of(additionalBodyProperties)

    /** Index 0 is the policy id ("" when unset). */
    fun _pathParam(index: Int): String =
        when (index) {
            // Any index other than 0 also yields "", so an out-of-range index never throws.
            0 -> policyId ?: ""
            else -> ""
        }

    // Adds the signature under the name lanvira-authorization-signature next to the additional
    // headers.
    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-authorization-signature" to lanviraAuthorizationSignature)

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): PolicyDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var policyId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        /**
         * Mutable only inside the builder; build() passes it through toImmutable().
         */
        private var additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()

        @JvmSynthetic
        internal fun from(params: PolicyDeleteParams) = apply {
            policyId = params.policyId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
            // toMutableMap() makes a new map, so edits on this builder never change the params it
            // came from.
            additionalBodyProperties = params.additionalBodyProperties.toMutableMap()
        }

        fun policyId(policyId: String?) = apply { this.policyId = policyId }

        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        /**
         * Putting a key that is already present replaces its earlier value, as MutableMap.put
         * does.
         */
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
