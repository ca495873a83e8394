/*
 * Parses a list response with the list handler and closes it, then validates the result when
 * requested. It wraps the result in an async page together with the original list params, a new
 * async user service built from the same client options, and their stream handler executor.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.users.UserListPageAsync
import io.lanvira.api.models.users.UserListParams

internal class ListFromResponse(
    private val httpResponse: HttpResponse,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: UserListParams,
) : () -> UserListPageAsync {
    override fun invoke(): UserListPageAsync {
        val it = httpResponse.use { impl.listHandler.handle(it) }
        if (requestOptions.responseValidation!!) {
            it.validate()
        }
        return UserListPageAsync.builder()
            .service(UserServiceAsyncImpl(impl.clientOptions))
            .streamHandlerExecutor(impl.clientOptions.streamHandlerExecutor)
            .params(params)
            .response(it)
            .build()
    }
}
