package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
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

    fun _pathParam(index: Int): String =
        when (index) {
            0 -> userId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): UserRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserRetrieveParams]. */
    class Builder internal constructor() {

        private var userId: String? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        @JvmSynthetic
        internal fun from(params: UserRetrieveParams) = apply {
            userId = params.userId
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun userId(userId: String?) = apply { this.userId = userId }

        fun additionalHeaders(additionalHeaders: Headers) = apply {
            this.additionalHeaders = additionalHeaders.toBuilder()
        }

        fun putAdditionalHeader(name: String, value: String) = apply {
            additionalHeaders.put(name, value)
        }

        fun additionalQueryParams(additionalQueryParams: QueryParams) = apply {
            this.additionalQueryParams = additionalQueryParams.toBuilder()
        }

        fun putAdditionalQueryParam(key: String, value: String) = apply {
            additionalQueryParams.put(key, value)
        }

        fun build(): UserRetrieveParams =
            UserRetrieveParams(
                userId,
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
