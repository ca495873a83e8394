/*
 * Copies a rule list into a new mutable list, so edits to the copy leave the input untouched.
 */
package io.lanvira.api.models.policies

internal object PolicyCreateParamsBodyBuilderFromClosure1x1 :
    (List<PolicyCreateParams.Rule>) -> List<PolicyCreateParams.Rule> {
    override fun invoke(it: List<PolicyCreateParams.Rule>) = it.toMutableList()
}
