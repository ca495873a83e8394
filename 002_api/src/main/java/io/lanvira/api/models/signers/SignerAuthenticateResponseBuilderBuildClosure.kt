/*
 * Passes a wallet list to Utils.toImmutable and returns whatever that call gives back.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.core.Utils
import io.lanvira.api.models.wallets.Wallet

internal object SignerAuthenticateResponseBuilderBuildClosure : (List<Wallet>) -> List<Wallet> {

    override fun invoke(it: List<Wallet>): List<Wallet> = Utils.toImmutable(it)
}
