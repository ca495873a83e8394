/*
 * Turns an HTTP response into a custom-metadata result by running the service's handler for that
 * call, then validating the result when the request options ask for it.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse

internal class CreateCustomMetadataFromResponse(
    private val httpResponse: HttpResponse,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> UserCreateCustomMetadataResponse {
    override fun invoke(): UserCreateCustomMetadataResponse {
        // `use` closes the response once the handler returns or throws.
        val it = httpResponse.use { impl.createCustomMetadataHandler.handle(it) }
        if (requestOptions.responseValidation!!) {
            it.validate()
        }
        return it
    }
}
