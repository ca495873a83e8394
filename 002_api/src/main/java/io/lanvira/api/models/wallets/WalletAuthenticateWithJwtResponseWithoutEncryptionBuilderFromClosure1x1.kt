/*
 * Function object that builds a new MutableList from the given Wallet elements.
 */
package io.lanvira.api.models.wallets

internal object WalletAuthenticateWithJwtResponseWithoutEncryptionBuilderFromClosure1x1 :
    (List<Wallet>) -> MutableList<Wallet> {
    override fun invoke(t: List<Wallet>) = t.toMutableList()
}
