/*
 * Produces a Wallet from a raw HTTP response when invoked. The impl's retrieveHandler parses it
 * inside use, which closes the response.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.Wallet

internal class WalletServiceImplWithRawResponseImplRetrieveClosure(
    private val response: HttpResponse,
    private val impl: WalletServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Wallet {

    override fun invoke(): Wallet {
        val _response =
            response.use { impl.retrieveHandler.handle(it) }
        // A null responseValidation makes the !! throw. When it is true, validate() runs before
        // the Wallet is returned.
        return if (requestOptions.responseValidation!!) {
            _response.apply { validate() }
        } else {
            _response
        }
    }
}
