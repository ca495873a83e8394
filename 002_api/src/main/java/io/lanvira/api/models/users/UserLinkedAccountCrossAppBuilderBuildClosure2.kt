/*
 * Function object for User.LinkedAccount.CrossApp.SmartWallet lists that forwards the list to
 * toImmutable and returns its result.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.toImmutable

internal object UserLinkedAccountCrossAppBuilderBuildClosure2 :
    (List<User.LinkedAccount.CrossApp.SmartWallet>) ->
        List<User.LinkedAccount.CrossApp.SmartWallet> {
  override fun invoke(it: List<User.LinkedAccount.CrossApp.SmartWallet>):
      List<User.LinkedAccount.CrossApp.SmartWallet> = toImmutable(it)
}
