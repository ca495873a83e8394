/*
 * Returns a new mutable copy of a condition list, so adding or removing items leaves the input as
 * it was.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleBuilderConditionsClosure1x1 :
    (List<PolicyCreateParams.Rule.Condition>) -> List<PolicyCreateParams.Rule.Condition> {
    override fun invoke(it: List<PolicyCreateParams.Rule.Condition>) = it.toMutableList()
}
