/*
 * Turns a raw list response into an async page object: invoking it parses and closes the response,
 * optionally validates it, then wraps it with the original params, a service and an executor.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletListPageAsync
import io.lanvira.api.models.wallets.WalletListPageResponse
import io.lanvira.api.models.wallets.WalletListParams

internal class RawWalletListPage(
    private val httpResponse: HttpResponse,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: WalletListParams,
) : () -> WalletListPageAsync {

    override operator fun invoke(): WalletListPageAsync {
        val response: WalletListPageResponse =
            httpResponse.use { impl.listHandler.handle(it) }
                .also {
                    if (requestOptions.responseValidation!!) {
                        it.validate()
                    }
                }
        // The page keeps the params beside the response, and its service is a new
        // WalletServiceAsyncImpl built from impl's client options rather than impl itself.
        return WalletListPageAsync.builder()
            .service(WalletServiceAsyncImpl(impl.clientOptions))
            .streamHandlerExecutor(impl.clientOptions.streamHandlerExecutor())
            .params(params)
            .response(response)
            .build()
    }
}
