/*
 * Builds the parameters of a user delete request on top of UserBodyParams, which receives the user
 * id, extra body properties, headers and query params; instances come only from Builder, and
 * none() is what an empty builder gives.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.QueryParams

/** Deletes a user by id. */
class UserDeleteParams
private constructor(
    userId: String?,
    additionalBodyProperties: Map<String, JsonValue>,
    additionalHeaders: Headers,
    additionalQueryParams: QueryParams,
) : UserBodyParams(userId, additionalBodyProperties, additionalHeaders, additionalQueryParams) {

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): UserDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserDeleteParams]. */
    class Builder internal constructor() : UserBodyParams.Builder<Builder>() {

        /**
         * toMap copies the body properties, so later changes to the builder don't reach the built
         * params.
         */
        fun build(): UserDeleteParams =
            UserDeleteParams(userId, additionalBodyProperties.toMap(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
