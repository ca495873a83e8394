package io.lanvira.api.models.users

import io.lanvira.api.core.checkRequired
import io.lanvira.api.services.async.UserServiceAsync
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A page of users; [nextPage] fetches the following page through the async service. */
class UserListPageAsync
private constructor(
    private val service: UserServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: UserListParams,
    private val response: UserListPageResponse,
) {

    fun response(): UserListPageResponse = response

    fun data(): List<User> = response._data().getOptional("data").getOrNull() ?: emptyList()

    fun nextCursor(): Optional<out String> = response.nextCursor()

    fun hasNextPage(): Boolean = data().isNotEmpty() && nextCursor().isPresent

    /** @throws IllegalStateException on the last page. */
    fun nextPageParams(): UserListParams =
        params
            .toBuilder()
            .cursor(nextCursor().getOrNull() ?: throw IllegalStateException("No next page"))
            .build()

    fun nextPage(): CompletableFuture<UserListPageAsync> = service.list(nextPageParams())

    /**
     * Calls [action] on the users of this page and of the following ones, on [executor], until it
     * returns false or the pages end.
     */
    fun forEach(
        action: (User) -> Boolean,
        executor: Executor = streamHandlerExecutor,
    ): CompletableFuture<Void?> =
        CompletableFuture.supplyAsync({ data().all(action) }, executor).thenCompose { more ->
            if (more && hasNextPage()) {
                nextPage().thenCompose { it.forEach(action, executor) }
            } else {
                CompletableFuture.completedFuture(null)
            }
        }

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserListPageAsync]. */
    class Builder internal constructor() {

        private var service: UserServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: UserListParams? = null
        private var response: UserListPageResponse? = null

        fun service(service: UserServiceAsync) = apply { this.service = service }

        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        fun params(params: UserListParams) = apply { this.params = params }

        fun response(response: UserListPageResponse) = apply { this.response = response }

        fun build(): UserListPageAsync =
            UserListPageAsync(
                checkRequired("service", service),
                checkRequired("streamHandlerExecutor", streamHandlerExecutor),
                checkRequired("params", params),
                checkRequired("response", response),
            )
    }
}
