/*
 * Validates each wallet in order; an empty list passes, and an exception stops at that wallet.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsBodyValidateClosure1x3 : (List<UserCreateParams.Wallet>) -> Unit {

    override fun invoke(it: List<UserCreateParams.Wallet>) = it.forEach { it.validate() }
}
