/*
 * Parses an HTTP response into a User through the service's create handler, closing the response
 * and validating the User when requested.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.users.User

internal class CreateUserFromResponse(
    private val httpResponse: HttpResponse,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> User {
    override fun invoke(): User {
        val it = httpResponse.use { impl.createHandler.handle(it) }
        // responseValidation must be set, since `!!` throws on null.
        if (requestOptions.responseValidation!!) {
            it.validate()
        }
        return it
    }
}
