/*
 * Hands a condition list to Utils.toImmutable and returns its result, as a function object usable
 * wherever a list transform is expected.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.Utils

internal class ImmutableConditions :
    (List<PolicyUpdateParams.Rule.Condition>) -> List<PolicyUpdateParams.Rule.Condition> {

    override fun invoke(
        conditions: List<PolicyUpdateParams.Rule.Condition>,
    ): List<PolicyUpdateParams.Rule.Condition> = Utils.toImmutable(conditions)
}
