/*
 * Deferred function that, when invoked, parses a Wallet from a raw HTTP response through the
 * owning service's update handler, then optionally validates it.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.Wallet

internal class WalletServiceAsyncImplWithRawResponseImplUpdateClosure2x1(
    private val response: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Wallet {

    override fun invoke(): Wallet =
        response
            .use { impl.updateHandler.handle(it) }
            .also {
                // responseValidation must be set before invoke, since !! rejects null; validation
                // runs only after use has closed the response.
                if (requestOptions.responseValidation!!) {
                    it.validate()
                }
            }
}
