/*
 * Stateless object function that turns a Wallet-typed HTTP response into its parsed Wallet by
 * delegating to parse.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.wallets.Wallet

internal object WalletServiceAsyncImplUpdateClosure : (HttpResponseFor<Wallet>) -> Wallet {

    override fun invoke(response: HttpResponseFor<Wallet>): Wallet {
        return response.parse()
    }
}
