/*
 * Passes a User.LinkedAccount list through toImmutable and returns that call's result unchanged.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.toImmutable

internal object UserBuilderBuildClosure :
    (List<User.LinkedAccount>) -> List<User.LinkedAccount> {
  override fun invoke(it: List<User.LinkedAccount>): List<User.LinkedAccount> = toImmutable(it)
}
