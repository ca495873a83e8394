/*
 * Builds a new ArrayList holding the input's Condition references in order, so the copy's list
 * structure is independent of the input.
 */
package io.lanvira.api.models.policies

internal class MutableConditionsCopy :
    (List<PolicyUpdateParams.Rule.Condition>) -> List<PolicyUpdateParams.Rule.Condition> {

    override fun invoke(
        conditions: List<PolicyUpdateParams.Rule.Condition>,
    ): List<PolicyUpdateParams.Rule.Condition> = ArrayList(conditions)
}
