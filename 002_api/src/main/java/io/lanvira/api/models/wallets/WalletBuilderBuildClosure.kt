/*
 * Function object that passes a Wallet.AdditionalSigner list to toImmutable and returns the
 * result.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.toImmutable

internal object WalletBuilderBuildClosure :
    (List<Wallet.AdditionalSigner>) -> List<Wallet.AdditionalSigner> {
    override fun invoke(t: List<Wallet.AdditionalSigner>) = toImmutable(t)
}
