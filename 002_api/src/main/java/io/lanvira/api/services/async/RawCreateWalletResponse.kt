/*
 * Turns a raw HTTP response into a Wallet when invoked, using the service's create handler,
 * closing the response afterwards and validating the Wallet when response validation is enabled.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.Wallet

internal class RawCreateWalletResponse(
    private val httpResponse: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Wallet {

    override operator fun invoke(): Wallet {
        val response =
            httpResponse.use { impl.createHandler.handle(it) }
                .also {
                    // `!!` throws if responseValidation was left null.
                    if (requestOptions.responseValidation!!) {
                        it.validate()
                    }
                }
        return response
    }
}
