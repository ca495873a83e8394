package io.lanvira.api.models.users

import io.lanvira.api.core.checkRequired
import io.lanvira.api.services.blocking.UserService
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A page of users; [nextPage] and [autoPager] fetch the following pages through the service. */
class UserListPage
private constructor(
    private val service: UserService,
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

    fun nextPage(): UserListPage = service.list(nextPageParams())

    /** The users of this page and of all the following ones, fetched as iteration reaches them. */
    fun autoPager(): Iterable<User> =
        generateSequence(this) { if (it.hasNextPage()) it.nextPage() else null }
            .flatMap { it.data() }
            .asIterable()

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserListPage]. */
    class Builder internal constructor() {

        private var service: UserService? = null
        private var params: UserListParams? = null
        private var response: UserListPageResponse? = null

        fun service(service: UserService) = apply { this.service = service }

        fun params(params: UserListParams) = apply { this.params = params }

        fun response(response: UserListPageResponse) = apply { this.response = response }

        fun build(): UserListPage =
            UserListPage(
                checkRequired("service", service),
                checkRequired("params", params),
                checkRequired("response", response),
            )
    }
}
