/*
 * Turns a raw list response into a WalletListPage when invoked. The response goes to the impl's
 * listHandler inside use, so it is closed even if parsing fails, and the result is validated when
 * the request options ask for it. The page is then built from a new WalletServiceImpl over the
 * impl's clientOptions, the original params and the parsed response.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.wallets.WalletListPage
import io.lanvira.api.models.wallets.WalletListParams

internal class WalletServiceImplWithRawResponseImplListClosure(
    private val response: HttpResponse,
    private val impl: WalletServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: WalletListParams,
) : () -> WalletListPage {

    override fun invoke(): WalletListPage {
        val _response =
            response.use { impl.listHandler.handle(it) }
        // Validation only checks the result here. The page is built from the same object whether
        // or not it runs.
        if (requestOptions.responseValidation!!) {
            _response.validate()
        }
        val response = `_response`
        return WalletListPage.builder()
            .service(WalletServiceImpl(impl.clientOptions))
            .params(params)
            .response(response)
            .build()
    }
}
