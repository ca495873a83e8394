/*
 * Builds a new MutableList from CrossApp embedded wallets; adding or removing items there leaves
 * the argument list unchanged.
 */
package io.lanvira.api.models.users

internal object UserLinkedAccountCrossAppBuilderEmbeddedWalletsClosure1x1 :
    (List<User.LinkedAccount.CrossApp.EmbeddedWallet>) ->
        List<User.LinkedAccount.CrossApp.EmbeddedWallet> {
  override fun invoke(it: List<User.LinkedAccount.CrossApp.EmbeddedWallet>):
      List<User.LinkedAccount.CrossApp.EmbeddedWallet> = it.toMutableList()
}
