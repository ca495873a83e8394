/*
 * Names the key quorum to fetch. Builder sets the id and, through ParamsBuilder, extra headers and
 * query parameters, and build fixes them. The id is served as path parameter 0, the headers go out
 * unchanged, and there is no body.
 */
package io.lanvira.api.models.keyquorums

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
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

    // Index 0 gives the id, or an empty string when it is unset; any other index gives an empty
    // string.
    fun _pathParam(index: Int): String = if (index == 0) keyQuorumId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): KeyQuorumRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumRetrieveParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var keyQuorumId: String? = null

        /**
         * Copies the id and, through extrasFrom, the extra headers and query parameters, so
         * toBuilder can change a copy without touching the source.
         */
        @JvmSynthetic
        internal fun from(params: KeyQuorumRetrieveParams) = apply {
            keyQuorumId = params.keyQuorumId
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun keyQuorumId(keyQuorumId: String?) = apply { this.keyQuorumId = keyQuorumId }

        fun build(): KeyQuorumRetrieveParams =
            KeyQuorumRetrieveParams(keyQuorumId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
