/*
 * Carries the optional cursor, limit, chain type and user filters for listing wallets and turns
 * them into query parameters. Only the typed fields that are set become query entries, and the
 * additional headers and query parameters are passed on. WalletListPage and WalletListPageAsync
 * build each next request by copying these params with toBuilder and replacing only the cursor.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Lists wallets, one page at a time. */
class WalletListParams
private constructor(
    private val cursor: String?,
    private val limit: Long?,
    private val chainType: Wallet.ChainType?,
    private val userId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun cursor(): Optional<String> = Optional.ofNullable(cursor)

    fun limit(): Optional<Long> = Optional.ofNullable(limit)

    fun chainType(): Optional<Wallet.ChainType> = Optional.ofNullable(chainType)

    fun userId(): Optional<String> = Optional.ofNullable(userId)

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams =
        QueryParams.builder()
            .apply {
                // Each typed field is added only when non-null. For example, limit = 20 with
                // nothing else set yields the single entry limit=20, and the additional query
                // params are put in after the typed ones.
                cursor?.let { put("cursor", it) }
                limit?.let { put("limit", it.toString()) }
                chainType?.let { put("chain_type", it.toString()) }
                userId?.let { put("user_id", it) }
            }
            .putAll(additionalQueryParams)
            .build()

    // Copies every field, extras included, so a pager's next request keeps the same limit,
    // chainType, userId and extra parameters.
    fun toBuilder() = Builder().from(this)

    companion object {

        // none() is the same as building an empty builder, so no typed field adds a query entry.
        @JvmStatic fun none(): WalletListParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletListParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var cursor: String? = null
        private var limit: Long? = null
        private var chainType: Wallet.ChainType? = null
        private var userId: String? = null

        @JvmSynthetic
        internal fun from(params: WalletListParams) = apply {
            cursor = params.cursor
            limit = params.limit
            chainType = params.chainType
            userId = params.userId
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        /** The `next_cursor` of the previous page. */
        fun cursor(cursor: String?) = apply { this.cursor = cursor }

        fun limit(limit: Long?) = apply { this.limit = limit }

        fun chainType(chainType: Wallet.ChainType?) = apply { this.chainType = chainType }

        fun userId(userId: String?) = apply { this.userId = userId }

        fun build(): WalletListParams =
            WalletListParams(cursor, limit, chainType, userId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
