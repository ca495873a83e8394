/*
 * Parses a raw HTTP response for the create-wallets-with-recovery call when invoked: the handler
 * reads the body inside use, so the response is closed even on failure, and the result is
 * validated only if requested.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse

internal class RawCreateWalletsWithRecoveryResponse(
    private val httpResponse: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> WalletCreateWalletsWithRecoveryResponse {

    override operator fun invoke(): WalletCreateWalletsWithRecoveryResponse {
        val response =
            httpResponse.use { impl.createWalletsWithRecoveryHandler.handle(it) }
                .also {
                    if (requestOptions.responseValidation!!) {
                        it.validate()
                    }
                }
        return response
    }
}
