/*
 * Parses a retrieve response into a User with the retrieve handler, closing the response even if
 * parsing fails, and validates the User when requested.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.users.User

internal class RetrieveFromResponse(
    private val httpResponse: HttpResponse,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> User {
    override fun invoke(): User {
        val it = httpResponse.use { impl.retrieveHandler.handle(it) }
        if (requestOptions.responseValidation!!) {
            it.validate()
        }
        return it
    }
}
