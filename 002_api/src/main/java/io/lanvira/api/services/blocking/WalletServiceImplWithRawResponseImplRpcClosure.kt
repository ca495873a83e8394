/*
 * Produces a WalletRpcResponse from a raw HTTP response when invoked. The impl's rpcHandler parses
 * it inside use, which closes the response even if parsing throws.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletRpcResponse

internal class WalletServiceImplWithRawResponseImplRpcClosure(
    private val response: HttpResponse,
    private val impl: WalletServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> WalletRpcResponse {

    override fun invoke(): WalletRpcResponse {
        val _response =
            response.use { impl.rpcHandler.handle(it) }
        // The !! fails on a null setting. When it is true, the parsed object is validated and then
        // returned unchanged.
        return if (requestOptions.responseValidation!!) {
            _response.apply { validate() }
        } else {
            _response
        }
    }
}
