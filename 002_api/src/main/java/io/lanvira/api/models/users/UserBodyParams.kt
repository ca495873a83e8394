/*
 * Holds a user id for the path, a free-form JSON body map, and extra headers and query params, and
 * shares them between two request types through a self-typed builder. Subclass builders inherit
 * the setters here and read userId and additionalBodyProperties in their own build(). from()
 * copies an existing instance back into a builder, which is how toBuilder round-trips.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import java.util.Optional

/**
 * What [UserDeleteParams] and [UserCreateCustomMetadataParams] share: the user id in the path and a
 * body made of the additional body properties.
 */
abstract class UserBodyParams internal constructor(
    private val userId: String?,
    private val additionalBodyProperties: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    /**
     * Empty when the params were built without a user id or with userId(null).
     */
    fun userId(): Optional<String> = Optional.ofNullable(userId)

    /** The additional body properties; `{}` when there are none. */
    fun _body(): Optional<Map<String, JsonValue>> = Optional.of(additionalBodyProperties)

    /**
     * Index 0 yields the user id, or an empty string when none was set. Any other index, e.g. 1,
     * also yields an empty string.
     */
    fun _pathParam(index: Int): String = if (index == 0) userId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    /** The setters of both builders; each adds its own `build()`. */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>> internal constructor() : ParamsBuilder<B>() {

        internal var userId: String? = null
        internal var additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()

        /**
         * Takes a mutable copy of the body map, so later puts on this builder leave the source
         * params unchanged. Headers and query params go through extrasFrom.
         */
        internal fun from(params: UserBodyParams): B = apply {
            userId = params.userId
            additionalBodyProperties = params.additionalBodyProperties.toMutableMap()
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        } as B

        /**
         * The casts to B hold because each concrete builder names itself as B, as
         * UserCreateCustomMetadataParams.Builder does.
         */
        fun userId(userId: String?): B = apply { this.userId = userId } as B

        /**
         * Replaces the whole map rather than merging. A later putAdditionalBodyProperty adds to
         * the new copy, and a repeated key keeps the last value.
         */
        fun additionalBodyProperties(additionalBodyProperties: Map<String, JsonValue>): B = apply {
            this.additionalBodyProperties = additionalBodyProperties.toMutableMap()
        } as B

        fun putAdditionalBodyProperty(key: String, value: JsonValue): B =
            apply { additionalBodyProperties[key] = value } as B
    }
}
