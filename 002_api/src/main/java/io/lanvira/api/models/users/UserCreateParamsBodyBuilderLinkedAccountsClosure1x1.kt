/*
 * Makes a fresh mutable copy of a linked-account list, so later edits leave the caller's list
 * untouched.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsBodyBuilderLinkedAccountsClosure1x1 :
    (List<UserCreateParams.LinkedAccount>) -> List<UserCreateParams.LinkedAccount> {

    override fun invoke(it: List<UserCreateParams.LinkedAccount>) = it.toMutableList()
}
