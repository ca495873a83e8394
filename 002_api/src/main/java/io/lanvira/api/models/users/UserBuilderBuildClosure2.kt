/*
 * Passes a User.MfaMethod list through toImmutable and returns that call's result as is.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.toImmutable

internal object UserBuilderBuildClosure2 : (List<User.MfaMethod>) -> List<User.MfaMethod> {
  override fun invoke(it: List<User.MfaMethod>): List<User.MfaMethod> = toImmutable(it)
}
