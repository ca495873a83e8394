/*
 * Returns a new mutable copy of the wallets, so adding to it leaves the source list unchanged.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.wallets.Wallet

internal object SignerAuthenticateResponseBuilderWalletsClosure1x1 : (List<Wallet>) -> List<Wallet> {

    override fun invoke(it: List<Wallet>): List<Wallet> = it.toMutableList()
}
