/*
 * Copies a condition list into a new MutableList; additions or removals leave the original intact.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsRuleBuilderFromClosure1x1 :
    (List<PolicyCreateParams.Rule.Condition>) -> List<PolicyCreateParams.Rule.Condition> {
    override fun invoke(it: List<PolicyCreateParams.Rule.Condition>) = it.toMutableList()
}
