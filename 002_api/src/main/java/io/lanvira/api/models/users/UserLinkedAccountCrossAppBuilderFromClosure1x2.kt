/*
 * Copies CrossApp smart wallets into a new MutableList; adding or removing items in the copy
 * leaves the source list alone.
 */
package io.lanvira.api.models.users

internal object UserLinkedAccountCrossAppBuilderFromClosure1x2 :
    (List<User.LinkedAccount.CrossApp.SmartWallet>) ->
        List<User.LinkedAccount.CrossApp.SmartWallet> {
  override fun invoke(it: List<User.LinkedAccount.CrossApp.SmartWallet>):
      List<User.LinkedAccount.CrossApp.SmartWallet> = it.toMutableList()
}
