/*
 * Makes a fresh mutable copy of a wallet list, returned with the type List.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsBodyBuilderWalletsClosure1x1 :
    (List<UserCreateParams.Wallet>) -> List<UserCreateParams.Wallet> {

    override fun invoke(it: List<UserCreateParams.Wallet>) = it.toMutableList()
}
