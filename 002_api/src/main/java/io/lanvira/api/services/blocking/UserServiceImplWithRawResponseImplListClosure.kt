/*
 * When invoked, parses the raw list response with the list handler, closing the response even if
 * parsing throws, optionally validates the result, and wraps it in a UserListPage.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.users.UserListPage
import io.lanvira.api.models.users.UserListPageResponse
import io.lanvira.api.models.users.UserListParams

/** Parses a raw list response, optionally validates it, and wraps it into a [UserListPage]. */
class UserServiceImplWithRawResponseImplListClosure
internal constructor(
    private val response: HttpResponse,
    private val withRawResponse: UserServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: UserListParams,
) : () -> UserListPage {

    override fun invoke(): UserListPage {
        val parsedResponse =
            response.use {
                withRawResponse.listHandler.handle(it) as UserListPageResponse
            }
        // The !! throws NullPointerException when responseValidation is null, so the options must
        // carry it before invoke runs.
        if (requestOptions.responseValidation!!) {
            parsedResponse.validate()
        }
        // The page gets a new UserServiceImpl built from the same clientOptions, plus the original
        // params and the parsed response.
        return UserListPage.builder()
            .service(UserServiceImpl(withRawResponse.clientOptions))
            .params(params)
            .response(parsedResponse)
            .build()
    }
}
