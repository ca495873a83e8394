package io.lanvira.api.models.users

import io.lanvira.api.core.checkRequired
import io.lanvira.api.services.async.UserServiceAsync
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A page of users that can fetch the pages after it without blocking. */
class UserListPageAsync
private constructor(
    private val service: UserServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: UserListParams,
    private val response: UserListPageResponse,
) {

    // Reads the raw field, so a missing or unreadable `data` gives an empty page instead of an
    // error.
    fun data(): List<User> = response._data().asKnown().getOrNull() ?: emptyList()

    fun response(): UserListPageResponse = response

    // An empty page ends the chain even with a cursor present, so forEach completes there instead
    // of fetching again.
    fun hasNextPage(): Boolean = data().isNotEmpty() && response.nextCursor().isPresent

    // Keeps this page's limit, headers and query params and replaces only the cursor.
    fun nextPageParams(): Optional<UserListParams> =
        if (hasNextPage()) Optional.of(params.toBuilder().cursor(response.nextCursor().get()).build())
        else Optional.empty()

    /** Completes exceptionally with IllegalStateException on the last page. */
    fun nextPage(): CompletableFuture<UserListPageAsync> =
        nextPageParams()
            .map { service.list(it) }
            .orElseGet { CompletableFuture.failedFuture(IllegalStateException("No next page")) }

    /**
     * Calls [action] for each user of this page and the pages after it, on the stream handler
     * executor, until [action] returns false or the last page is done.
     */
    fun forEach(action: (User) -> Boolean): CompletableFuture<Void?> =
        CompletableFuture.supplyAsync({ data().all(action) }, streamHandlerExecutor).thenCompose { goOn ->
            if (goOn && hasNextPage()) nextPage().thenCompose { it.forEach(action) }
            else CompletableFuture.completedFuture<Void?>(null)
        }

    companion object {

        /** `service`, `streamHandlerExecutor`, `params` and `response` are required. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserListPageAsync]. */
    class Builder internal constructor() {

        private var service: UserServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: UserListParams? = null
        private var response: UserListPageResponse? = null

        fun service(service: UserServiceAsync) = apply { this.service = service }

        /**
         * forEach runs each page's users on this executor one after another. The next page is
         * requested only after [action] returned true for every user of the current page.
         */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        fun params(params: UserListParams) = apply { this.params = params }

        fun response(response: UserListPageResponse) = apply { this.response = response }

        /**
         * checkRequired rejects any of the four that was never set.
         */
        fun build(): UserListPageAsync =
            UserListPageAsync(
                checkRequired("service", service),
                checkRequired("streamHandlerExecutor", streamHandlerExecutor),
                checkRequired("params", params),
                checkRequired("response", response),
            )
    }
}
