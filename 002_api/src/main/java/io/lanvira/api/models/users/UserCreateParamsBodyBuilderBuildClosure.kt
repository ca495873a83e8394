/*
 * Wraps the core toImmutable helper as a reusable function object for linked-account lists.
 */
package io.lanvira.api.models.users

import io.lanvira.api.core.toImmutable

internal object UserCreateParamsBodyBuilderBuildClosure :
    (List<UserCreateParams.LinkedAccount>) -> List<UserCreateParams.LinkedAccount> {

    override fun invoke(it: List<UserCreateParams.LinkedAccount>) = it.toImmutable()
}
