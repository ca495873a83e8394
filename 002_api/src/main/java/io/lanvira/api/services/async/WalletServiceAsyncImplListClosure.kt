/*
 * Stateless singleton function that parses a typed HTTP response into a WalletListPageAsync page
 * through the response's own parse method.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.wallets.WalletListPageAsync

internal object WalletServiceAsyncImplListClosure : (HttpResponseFor<WalletListPageAsync>) -> WalletListPageAsync {

    override fun invoke(response: HttpResponseFor<WalletListPageAsync>): WalletListPageAsync {
        return response.parse()
    }
}
