/*
 * Converts a raw retrieve-wallet HTTP response into a Wallet when invoked, using the retrieve
 * handler rather than the create one, closing the response and optionally validating the result.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.Wallet

internal class RawRetrieveWalletResponse(
    private val httpResponse: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Wallet {

    override operator fun invoke(): Wallet {
        val response =
            httpResponse.use { impl.retrieveHandler.handle(it) }
                .also {
                    // Non-null option required; `!!` throws otherwise.
                    if (requestOptions.responseValidation!!) {
                        it.validate()
                    }
                }
        return response
    }
}
