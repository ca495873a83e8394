/*
 * Holds the request parameters for fetching one policy: an optional policy id plus extra headers
 * and query parameters, all fixed when built. Instances come only from Builder.build(), reached
 * through builder(), none() or toBuilder(), and toBuilder() carries every field across so a
 * changed copy can be built.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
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

    /** Index 0 is the policy id ("" when unset). */
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> policyId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        // Builds with nothing set, so policyId() is empty and _pathParam(0) returns "".
        @JvmStatic fun none(): PolicyRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var policyId: String? = null

        @JvmSynthetic
        internal fun from(params: PolicyRetrieveParams) = apply {
            policyId = params.policyId
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun policyId(policyId: String?) = apply { this.policyId = policyId }

        fun build(): PolicyRetrieveParams =
            PolicyRetrieveParams(policyId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
