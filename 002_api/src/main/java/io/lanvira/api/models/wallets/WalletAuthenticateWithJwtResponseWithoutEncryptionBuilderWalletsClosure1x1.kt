/*
 * Copies a Wallet list into a fresh MutableList and leaves the input unchanged.
 */
package io.lanvira.api.models.wallets

internal object WalletAuthenticateWithJwtResponseWithoutEncryptionBuilderWalletsClosure1x1 :
    (List<Wallet>) -> MutableList<Wallet> {
    override fun invoke(t: List<Wallet>) = t.toMutableList()
}
