/*
 * Holds a delete request for one key quorum. The id becomes path parameter 0, an optional
 * authorization signature goes out as a header, and extra JSON body properties travel as a map.
 * Builder collects these fields plus the extra headers and query parameters from ParamsBuilder.
 * toBuilder, through from, lets a built instance be copied and then changed.
 */
package io.lanvira.api.models.keyquorums

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.headersOf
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

    /** The additional body properties; `{}` when there are none. */
    fun _body(): Optional<Map<String, JsonValue>> = Optional.of(additionalBodyProperties)

    // Index 0 gives the key quorum id, or an empty string when none was set; every other index
    // gives an empty string.
    fun _pathParam(index: Int): String = if (index == 0) keyQuorumId ?: "" else ""

    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-authorization-signature" to lanviraAuthorizationSignature)

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        // Builds with every field unset: no id, no signature and an empty body map.
        @JvmStatic fun none(): KeyQuorumDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumDeleteParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var keyQuorumId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        private var additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()

        @JvmSynthetic
        internal fun from(params: KeyQuorumDeleteParams) = apply {
            keyQuorumId = params.keyQuorumId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            // Takes a mutable copy, so edits on the new builder leave the source params' map
            // untouched.
            additionalBodyProperties = params.additionalBodyProperties.toMutableMap()
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun keyQuorumId(keyQuorumId: String?) = apply { this.keyQuorumId = keyQuorumId }

        /** Sent as the `lanvira-authorization-signature` header. */
        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        /**
         * Replaces the whole map with a copy. For example, after putAdditionalBodyProperty("a",
         * x), calling this with a map that holds only "b" leaves just "b".
         */
        fun additionalBodyProperties(additionalBodyProperties: Map<String, JsonValue>) = apply {
            this.additionalBodyProperties = additionalBodyProperties.toMutableMap()
        }

        fun putAdditionalBodyProperty(key: String, value: JsonValue) =
            apply { additionalBodyProperties[key] = value }

        /**
         * toMap copies the map, so later puts on this builder do not change the built params.
         */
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
