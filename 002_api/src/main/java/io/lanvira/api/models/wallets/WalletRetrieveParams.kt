/*
 * Holds the wallet id, plus extra headers and query parameters, for reading one wallet. The id
 * never becomes a query entry; it reaches the request path only through _pathParam(0). Headers and
 * query parameters are only the additional ones.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.Headers
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import java.util.Optional

/** Reads one wallet. */
class WalletRetrieveParams
private constructor(
    private val walletId: String?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun walletId(): Optional<String> = Optional.ofNullable(walletId)

    /** Index 0 is the wallet id ("" when unset). */
    fun _pathParam(index: Int): String =
        when (index) {
            // A null walletId falls back to the empty string instead of throwing, and so does any
            // index other than 0.
            0 -> walletId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Copies the id and the extras through Builder.from, so a changed copy can be built without
    // touching this instance.
    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): WalletRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletRetrieveParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var walletId: String? = null

        @JvmSynthetic
        internal fun from(params: WalletRetrieveParams) = apply {
            walletId = params.walletId
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun walletId(walletId: String?) = apply { this.walletId = walletId }

        fun build(): WalletRetrieveParams =
            WalletRetrieveParams(walletId, additionalHeaders.build(), additionalQueryParams.build())
    }
}
