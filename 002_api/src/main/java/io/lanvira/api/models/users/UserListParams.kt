/*
 * Holds the cursor and page size of a user list request and turns them into query parameters. The
 * pagers copy these params with toBuilder() and set only the cursor from nextCursor(). So limit,
 * headers and extra query params carry over to every later page.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Lists users, a page at a time. */
class UserListParams
private constructor(
    private val cursor: String?,
    private val limit: Long?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun cursor(): Optional<String> = Optional.ofNullable(cursor)

    fun limit(): Optional<Long> = Optional.ofNullable(limit)

    override fun _headers(): Headers = additionalHeaders

    // Builds a new QueryParams on each call and leaves out null fields; cursor "c1" and limit 20
    // give cursor=c1 and limit=20, followed by the extra query params.
    override fun _queryParams(): QueryParams =
        QueryParams.builder()
            .apply {
                cursor?.let { put("cursor", it) }
                limit?.let { put("limit", it.toString()) }
                putAll(additionalQueryParams)
            }
            .build()

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): UserListParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserListParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var cursor: String? = null
        private var limit: Long? = null

        /**
         * Copies every field, including the extras through extrasFrom, which toBuilder() relies
         * on.
         */
        @JvmSynthetic
        internal fun from(params: UserListParams) = apply {
            cursor = params.cursor
            limit = params.limit
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun cursor(cursor: String?) = apply { this.cursor = cursor }

        fun limit(limit: Long?) = apply { this.limit = limit }

        fun build(): UserListParams =
            UserListParams(cursor, limit, additionalHeaders.build(), additionalQueryParams.build())
    }
}
