/*
 * Holds the user id that fills the path of a retrieve request, plus extra headers and query params
 * that pass through as they are. The id isn't required, and none() builds params without one.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Retrieves a user by id. */
class UserRetrieveParams
private constructor(
    private val userId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun userId(): Optional<String> = Optional.ofNullable(userId)

    // Only index 0 is the user id; an unset id and any other index both give an empty string.
    fun _pathParam(index: Int): String = if (index == 0) userId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): UserRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserRetrieveParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var userId: String? = null

        /**
         * Copies the id and the extras, so toBuilder() starts from this instance's values.
         */
        @JvmSynthetic
        internal fun from(params: UserRetrieveParams) = apply {
            userId = params.userId
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun userId(userId: String?) = apply { this.userId = userId }

        fun build(): UserRetrieveParams =
            UserRetrieveParams(userId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
