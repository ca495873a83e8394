/*
 * Copies a Wallet.AdditionalSigner list into a fresh MutableList and leaves the input unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletBuilderFromClosure1x1 :
    (List<Wallet.AdditionalSigner>) -> MutableList<Wallet.AdditionalSigner> {
    override fun invoke(t: List<Wallet.AdditionalSigner>) = t.toMutableList()
}
