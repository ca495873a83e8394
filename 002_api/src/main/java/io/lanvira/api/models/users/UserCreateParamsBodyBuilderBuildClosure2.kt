/*
 * Does the same for wallet lists, passing each one through the core toImmutable helper.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.toImmutable

internal object UserCreateParamsBodyBuilderBuildClosure2 :
    (List<UserCreateParams.Wallet>) -> List<UserCreateParams.Wallet> {

    override fun invoke(it: List<UserCreateParams.Wallet>) = it.toImmutable()
}
