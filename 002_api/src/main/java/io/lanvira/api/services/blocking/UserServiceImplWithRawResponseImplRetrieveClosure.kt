/*
 * When invoked, parses the raw retrieve response into a User with the retrieve handler, closing
 * the response even if parsing throws, and validates it when requested.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.users.User

/** Parses a raw retrieve response into a [User], optionally validating it. */
class UserServiceImplWithRawResponseImplRetrieveClosure
internal constructor(
    private val response: HttpResponse,
    private val withRawResponse: UserServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> User {

    override fun invoke(): User {
        val parsedResponse =
            response.use {
                withRawResponse.retrieveHandler.handle(it) as User
            }
        // The !! throws NullPointerException if responseValidation was left null.
        if (requestOptions.responseValidation!!) {
            parsedResponse.validate()
        }
        return parsedResponse
    }
}
