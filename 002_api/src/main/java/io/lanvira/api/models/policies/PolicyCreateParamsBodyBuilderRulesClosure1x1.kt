/*
 * Returns a fresh mutable copy of the given rule list and leaves the input unchanged.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsBodyBuilderRulesClosure1x1 :
    (List<PolicyCreateParams.Rule>) -> List<PolicyCreateParams.Rule> {
    override fun invoke(it: List<PolicyCreateParams.Rule>) = it.toMutableList()
}
