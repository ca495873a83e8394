/*
 * Parses a raw wallet RPC HTTP response when invoked, through the RPC handler, closing the
 * response once the body is read and validating the result when the request options ask for it.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletRpcResponse

internal class RawRpcResponse(
    private val httpResponse: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> WalletRpcResponse {

    override operator fun invoke(): WalletRpcResponse {
        val response =
            httpResponse.use { impl.rpcHandler.handle(it) }
                .also {
                    if (requestOptions.responseValidation!!) {
                        it.validate()
                    }
                }
        return response
    }
}
