/*
 * Function object that copies a list of Wallet.AdditionalSigner into a new MutableList.
 */
package io.lanvira.api.models.wallets

internal object WalletBuilderAdditionalSignersClosure1x1 :
    (List<Wallet.AdditionalSigner>) -> MutableList<Wallet.AdditionalSigner> {
    override fun invoke(t: List<Wallet.AdditionalSigner>) = t.toMutableList()
}
