/*
 * Copies the wallet list into a new mutable list, separate from the caller's list.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.wallets.Wallet

internal object SignerAuthenticateResponseBuilderFromClosure1x1 : (List<Wallet>) -> List<Wallet> {

    override fun invoke(it: List<Wallet>): List<Wallet> = it.toMutableList()
}
