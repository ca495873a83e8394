/*
 * Copies a wallet list into a new mutable list, returned with the type List.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsBodyBuilderFromClosure1x2 :
    (List<UserCreateParams.Wallet>) -> List<UserCreateParams.Wallet> {

    override fun invoke(it: List<UserCreateParams.Wallet>) = it.toMutableList()
}
