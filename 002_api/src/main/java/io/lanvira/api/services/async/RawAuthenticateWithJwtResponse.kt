/*
 * Lazily parses a raw HTTP response into a JWT-authentication result: invoking it runs the
 * service's handler, closes the response, then optionally validates the result.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse

internal class RawAuthenticateWithJwtResponse(
    private val httpResponse: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> WalletAuthenticateWithJwtResponse {

    override operator fun invoke(): WalletAuthenticateWithJwtResponse {
        // use closes the response even when the handler throws.
        val response =
            httpResponse.use { impl.authenticateWithJwtHandler.handle(it) }
                .also {
                    // responseValidation must be non-null here; `!!` throws otherwise.
                    if (requestOptions.responseValidation!!) {
                        it.validate()
                    }
                }
        return response
    }
}
