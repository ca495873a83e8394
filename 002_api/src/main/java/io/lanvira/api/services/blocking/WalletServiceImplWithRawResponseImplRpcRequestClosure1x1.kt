/*
 * Sets an RPC body on a request builder. The WalletRpcParams.Body it receives is wrapped, with the
 * client's jsonMapper, in HttpRequestBodiesJsonClosure, and that becomes the builder's body.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.HttpRequestBodiesJsonClosure
import io.lanvira.api.models.wallets.WalletRpcParams

internal class WalletServiceImplWithRawResponseImplRpcRequestClosure1x1(
    private val builder: HttpRequest.Builder,
    private val impl: WalletServiceImpl.WithRawResponseImpl,
) : (WalletRpcParams.Body) -> Unit {

    override fun invoke(it: WalletRpcParams.Body) {
        builder.body(HttpRequestBodiesJsonClosure(impl.clientOptions.jsonMapper, it))
    }
}
