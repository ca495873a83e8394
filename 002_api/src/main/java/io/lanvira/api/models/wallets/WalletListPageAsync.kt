package io.lanvira.api.models.wallets

import io.lanvira.api.core.checkRequired
import io.lanvira.api.services.async.WalletServiceAsync
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A page of wallets that can fetch the pages after it without blocking. */
class WalletListPageAsync
/**
 * Only the action callbacks in forEach run on streamHandlerExecutor. The page fetches complete
 * wherever service.list completes them.
 */
private constructor(
    private val service: WalletServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: WalletListParams,
    private val response: WalletListPageResponse,
) {

    // A `data` field that is not a known list reads as an empty page. The empty page makes forEach
    // stop after this page.
    fun data(): List<Wallet> = response._data().asKnown().getOrNull() ?: emptyList()

    fun response(): WalletListPageResponse = response

    // The same test decides whether forEach fetches another page. An empty page stops it even if a
    // cursor is present.
    fun hasNextPage(): Boolean = data().isNotEmpty() && response.nextCursor().isPresent

    // Copies all filters, headers and extra query params; only the cursor changes.
    fun nextPageParams(): Optional<WalletListParams> =
        if (hasNextPage()) Optional.of(params.toBuilder().cursor(response.nextCursor().get()).build())
        else Optional.empty()

    /** Completes exceptionally with IllegalStateException on the last page. */
    fun nextPage(): CompletableFuture<WalletListPageAsync> =
        nextPageParams()
            .map { service.list(it) }
            .orElseGet { CompletableFuture.failedFuture(IllegalStateException("No next page")) }

    /**
     * Calls [action] for each wallet of this page and the pages after it, on the stream handler
     * executor, until [action] returns false or the last page is done.
     */
    fun forEach(action: (Wallet) -> Boolean): CompletableFuture<Void?> =
        CompletableFuture.supplyAsync({ data().all(action) }, streamHandlerExecutor).thenCompose { goOn ->
            if (goOn && hasNextPage()) nextPage().thenCompose { it.forEach(action) }
            else CompletableFuture.completedFuture<Void?>(null)
        }

    companion object {

        /** `service`, `streamHandlerExecutor`, `params` and `response` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletListPageAsync]. */
    class Builder internal constructor() {

        private var service: WalletServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: WalletListParams? = null
        private var response: WalletListPageResponse? = null

        fun service(service: WalletServiceAsync) = apply { this.service = service }

        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        fun params(params: WalletListParams) = apply { this.params = params }

        fun response(response: WalletListPageResponse) = apply { this.response = response }

        /**
         * Fails when any of the four was never set.
         */
        fun build(): WalletListPageAsync =
            WalletListPageAsync(
                checkRequired("service", service),
                checkRequired("streamHandlerExecutor", streamHandlerExecutor),
                checkRequired("params", params),
                checkRequired("response", response),
            )
    }
}
