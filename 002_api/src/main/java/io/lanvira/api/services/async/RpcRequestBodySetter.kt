/*
 * Writes an RPC params body into the given request builder as JSON, using the client's configured
 * mapper; it mutates the builder and returns nothing.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.json
import io.lanvira.api.models.wallets.WalletRpcParams

internal class RpcRequestBodySetter(
    private val builder: HttpRequest.Builder,
    private val impl: WalletServiceAsyncImpl.WithRawResponseImpl,
) : (WalletRpcParams.Body) -> Unit {

    override operator fun invoke(body: WalletRpcParams.Body) {
        builder.body(
            json(impl.clientOptions.jsonMapper(), body)
        )
    }
}
