/*
 * Function object that returns a new MutableList holding the given Wallet elements.
 */
package io.lanvira.api.models.wallets

internal object WalletAuthenticateWithJwtResponseWithEncryptionBuilderFromClosure1x1 :
    (List<Wallet>) -> MutableList<Wallet> {
    override fun invoke(t: List<Wallet>) = t.toMutableList()
}
