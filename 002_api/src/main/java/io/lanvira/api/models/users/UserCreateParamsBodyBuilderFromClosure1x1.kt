/*
 * Copies a linked-account list into a new mutable list, returned with the type List.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsBodyBuilderFromClosure1x1 :
    (List<UserCreateParams.LinkedAccount>) -> List<UserCreateParams.LinkedAccount> {

    override fun invoke(it: List<UserCreateParams.LinkedAccount>) = it.toMutableList()
}
