/*
 * Builds the request that sets a user's custom metadata. It adds only factories and a build() to
 * UserBodyParams, whose builder carries the user id and body map.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.QueryParams

/** Sets custom metadata on a user: put `custom_metadata` in the additional body properties. */
class UserCreateCustomMetadataParams
private constructor(
    userId: String?,
    additionalBodyProperties: Map<String, JsonValue>,
    additionalHeaders: Headers,
    additionalQueryParams: QueryParams,
) : UserBodyParams(userId, additionalBodyProperties, additionalHeaders, additionalQueryParams) {

    fun toBuilder() = Builder().from(this)

    companion object {

        // Has no user id, so _pathParam(0) gives an empty string, and the body is an empty map.
        @JvmStatic fun none(): UserCreateCustomMetadataParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserCreateCustomMetadataParams]. */
    class Builder internal constructor() : UserBodyParams.Builder<Builder>() {

        /**
         * toMap gives the params a map of their own, so puts on this builder after build() do not
         * change it.
         */
        fun build(): UserCreateCustomMetadataParams =
            UserCreateCustomMetadataParams(userId, additionalBodyProperties.toMap(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
