/*
 * Copies MFA methods into a new MutableList separate from the caller's list.
 */
package io.lanvira.api.models.users

internal object UserBuilderMfaMethodsClosure1x1 : (List<User.MfaMethod>) -> List<User.MfaMethod> {
  override fun invoke(it: List<User.MfaMethod>): List<User.MfaMethod> = it.toMutableList()
}
