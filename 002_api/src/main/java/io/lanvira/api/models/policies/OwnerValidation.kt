/*
 * Runs owner.validate() and returns nothing; anything that call throws reaches the caller.
 */
package io.lanvira.api.models.policies

internal class OwnerValidation : (PolicyUpdateParams.Owner) -> Unit {

    override fun invoke(owner: PolicyUpdateParams.Owner) {
        owner.validate()
    }
}
