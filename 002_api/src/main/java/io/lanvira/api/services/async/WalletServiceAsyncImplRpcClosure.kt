/*
 * Singleton function that returns the WalletRpcResponse parsed from a typed HTTP response and lets
 * any exception from parse propagate.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.wallets.WalletRpcResponse

internal object WalletServiceAsyncImplRpcClosure : (HttpResponseFor<WalletRpcResponse>) -> WalletRpcResponse {

    override fun invoke(response: HttpResponseFor<WalletRpcResponse>): WalletRpcResponse {
        return response.parse()
    }
}
