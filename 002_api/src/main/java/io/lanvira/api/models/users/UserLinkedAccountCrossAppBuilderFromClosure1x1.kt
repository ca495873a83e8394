/*
 * Returns a fresh MutableList with the same CrossApp embedded wallets in the same order, leaving
 * the argument list as it was.
 */
package io.lanvira.api.models.users

internal object UserLinkedAccountCrossAppBuilderFromClosure1x1 :
    (List<User.LinkedAccount.CrossApp.EmbeddedWallet>) ->
        List<User.LinkedAccount.CrossApp.EmbeddedWallet> {
  override fun invoke(it: List<User.LinkedAccount.CrossApp.EmbeddedWallet>):
      List<User.LinkedAccount.CrossApp.EmbeddedWallet> = it.toMutableList()
}
