/*
 * Returns a new mutable list holding the given User.LinkedAccount elements in order.
 */
package io.lanvira.api.models.users

internal object UserBuilderFromClosure1x1 :
    (List<User.LinkedAccount>) -> List<User.LinkedAccount> {
  override fun invoke(it: List<User.LinkedAccount>): List<User.LinkedAccount> = it.toMutableList()
}
