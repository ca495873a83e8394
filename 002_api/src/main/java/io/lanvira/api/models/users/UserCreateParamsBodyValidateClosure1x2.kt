/*
 * Calls validate() on a CustomMetadata, and any exception it throws reaches the caller.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsBodyValidateClosure1x2 : (UserCreateParams.CustomMetadata) -> Unit {

    override fun invoke(it: UserCreateParams.CustomMetadata) {
        it.validate()
    }
}
