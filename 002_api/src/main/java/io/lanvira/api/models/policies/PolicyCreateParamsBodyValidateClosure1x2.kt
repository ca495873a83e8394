/*
 * Calls validate() on the given Owner; anything it throws reaches the caller.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsBodyValidateClosure1x2 : (PolicyCreateParams.Owner) -> Unit {
    override fun invoke(it: PolicyCreateParams.Owner) {
        it.validate()
    }
}
