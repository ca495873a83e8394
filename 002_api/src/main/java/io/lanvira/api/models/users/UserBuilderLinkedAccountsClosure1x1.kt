/*
 * Copies linked accounts into a new MutableList, so edits to it leave the input untouched.
 */
package io.lanvira.api.models.users

internal object UserBuilderLinkedAccountsClosure1x1 : (List<User.LinkedAccount>) -> List<User.LinkedAccount> {
  override fun invoke(it: List<User.LinkedAccount>): List<User.LinkedAccount> = it.toMutableList()
}
