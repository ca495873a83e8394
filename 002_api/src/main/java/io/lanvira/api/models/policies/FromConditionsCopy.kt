/*
 * Shallow-copies a condition list into a new ArrayList; Condition objects stay shared, and later
 * changes to the input list do not show in the copy.
 */
package io.lanvira.api.models.policies

internal class FromConditionsCopy :
    (List<PolicyUpdateParams.Rule.Condition>) -> List<PolicyUpdateParams.Rule.Condition> {

    override fun invoke(
        conditions: List<PolicyUpdateParams.Rule.Condition>,
    ): List<PolicyUpdateParams.Rule.Condition> = ArrayList(conditions)
}
