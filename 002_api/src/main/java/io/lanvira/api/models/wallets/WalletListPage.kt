package io.lanvira.api.models.wallets

import io.lanvira.api.core.checkRequired
import io.lanvira.api.services.blocking.WalletService
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A page of wallets that can fetch the pages after it. */
class WalletListPage
private constructor(
    private val service: WalletService,
    private val params: WalletListParams,
    private val response: WalletListPageResponse,
) {

    // A `data` field that is not a known list reads as an empty page instead of going through
    // getRequired. That empty list then also ends paging.
    fun data(): List<Wallet> = response._data().asKnown().getOrNull() ?: emptyList()

    fun response(): WalletListPageResponse = response

    // An empty page ends paging even when a cursor is present. A server that keeps sending a
    // cursor with no data therefore cannot make autoPager loop forever.
    fun hasNextPage(): Boolean = data().isNotEmpty() && response.nextCursor().isPresent

    // The next request keeps every filter, header and extra query param of this one; only the
    // cursor is replaced with `next_cursor`.
    fun nextPageParams(): Optional<WalletListParams> =
        if (hasNextPage()) Optional.of(params.toBuilder().cursor(response.nextCursor().get()).build())
        else Optional.empty()

    /** @throws IllegalStateException on the last page. */
    fun nextPage(): WalletListPage = service.list(nextPageParams().orElseThrow { IllegalStateException("No next page") })

    /** The wallets of this page and of every page after it, fetched as the sequence is read. */
    fun autoPager(): Sequence<Wallet> =
        generateSequence(this) { if (it.hasNextPage()) it.nextPage() else null }.flatMap { it.data() }

    companion object {

        /** `service`, `params` and `response` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletListPage]. */
    class Builder internal constructor() {

        private var service: WalletService? = null
        private var params: WalletListParams? = null
        private var response: WalletListPageResponse? = null

        fun service(service: WalletService) = apply { this.service = service }

        fun params(params: WalletListParams) = apply { this.params = params }

        fun response(response: WalletListPageResponse) = apply { this.response = response }

        /**
         * Fails when any of the three was never set. A page always holds the service, the params
         * it was fetched with and their response.
         */
        fun build(): WalletListPage =
            WalletListPage(
                checkRequired("service", service),
                checkRequired("params", params),
                checkRequired("response", response),
            )
    }
}
