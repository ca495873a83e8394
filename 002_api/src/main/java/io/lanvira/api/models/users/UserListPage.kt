package io.lanvira.api.models.users

import io.lanvira.api.core.checkRequired
import io.lanvira.api.services.blocking.UserService
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A page of users that can fetch the pages after it. */
class UserListPage
private constructor(
    private val service: UserService,
    private val params: UserListParams,
    private val response: UserListPageResponse,
) {

    // Reads the raw field instead of response.data(), so a missing or unreadable `data` gives an
    // empty page rather than an error.
    fun data(): List<User> = response._data().asKnown().getOrNull() ?: emptyList()

    fun response(): UserListPageResponse = response

    // An empty page counts as the last one even when a cursor is present, so autoPager stops
    // there.
    fun hasNextPage(): Boolean = data().isNotEmpty() && response.nextCursor().isPresent

    // Keeps every other setting of this page's params, such as limit and extra headers, and only
    // replaces the cursor.
    fun nextPageParams(): Optional<UserListParams> =
        if (hasNextPage()) Optional.of(params.toBuilder().cursor(response.nextCursor().get()).build())
        else Optional.empty()

    /** @throws IllegalStateException on the last page. */
    fun nextPage(): UserListPage = service.list(nextPageParams().orElseThrow { IllegalStateException("No next page") })

    /** The users of this page and of every page after it, fetched as the sequence is read. */
    fun autoPager(): Sequence<User> =
        generateSequence(this) { if (it.hasNextPage()) it.nextPage() else null }.flatMap { it.data() }

    companion object {

        /** `service`, `params` and `response` are required. */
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

        /**
         * checkRequired rejects any of the three that was never set.
         */
        fun build(): UserListPage =
            UserListPage(
                checkRequired("service", service),
                checkRequired("params", params),
                checkRequired("response", response),
            )
    }
}
