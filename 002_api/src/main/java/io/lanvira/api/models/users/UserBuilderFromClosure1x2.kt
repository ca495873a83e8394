/*
 * Copies a User.MfaMethod list into a fresh MutableList, keeping element order.
 */
package io.lanvira.api.models.users

internal object UserBuilderFromClosure1x2 : (List<User.MfaMethod>) -> List<User.MfaMethod> {
  override fun invoke(it: List<User.MfaMethod>): List<User.MfaMethod> = it.toMutableList()
}
