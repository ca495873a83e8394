/*
 * Function object for User.LinkedAccount.CrossApp.EmbeddedWallet lists that forwards the list to
 * toImmutable and returns its result.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.toImmutable

internal object UserLinkedAccountCrossAppBuilderBuildClosure :
    (List<User.LinkedAccount.CrossApp.EmbeddedWallet>) ->
        List<User.LinkedAccount.CrossApp.EmbeddedWallet> {
  override fun invoke(it: List<User.LinkedAccount.CrossApp.EmbeddedWallet>):
      List<User.LinkedAccount.CrossApp.EmbeddedWallet> = toImmutable(it)
}
