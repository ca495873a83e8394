/*
 * Builds a new MutableList from CrossApp smart wallets; adding or removing items there leaves the
 * argument list unchanged.
 */
package io.lanvira.api.models.users

internal object UserLinkedAccountCrossAppBuilderSmartWalletsClosure1x1 :
    (List<User.LinkedAccount.CrossApp.SmartWallet>) ->
        List<User.LinkedAccount.CrossApp.SmartWallet> {
  override fun invoke(it: List<User.LinkedAccount.CrossApp.SmartWallet>):
      List<User.LinkedAccount.CrossApp.SmartWallet> = it.toMutableList()
}
