/*
 * Function object that passes a list of rule conditions through toImmutable and returns that
 * result.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.toImmutable

internal object PolicyCreateParamsRuleBuilderBuildClosure :
    (List<PolicyCreateParams.Rule.Condition>) -> List<PolicyCreateParams.Rule.Condition> {
    override fun invoke(it: List<PolicyCreateParams.Rule.Condition>) = it.toImmutable()
}
