/*
 * Produces a WalletCreateWalletsWithRecoveryResponse from a raw HTTP response when invoked. The
 * response goes to the impl's createWalletsWithRecoveryHandler inside use, which closes the
 * response even if the handler throws.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse

internal class WalletServiceImplWithRawResponseImplCreateWalletsWithRecoveryClosure(
    private val response: HttpResponse,
    private val impl: WalletServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> WalletCreateWalletsWithRecoveryResponse {

    override fun invoke(): WalletCreateWalletsWithRecoveryResponse {
        val _response =
            response.use { impl.createWalletsWithRecoveryHandler.handle(it) }
        // The !! throws NullPointerException if responseValidation is null. When it is true,
        // validate() runs on the parsed object and that same object is returned.
        return if (requestOptions.responseValidation!!) {
            _response.apply { validate() }
        } else {
            _response
        }
    }
}
