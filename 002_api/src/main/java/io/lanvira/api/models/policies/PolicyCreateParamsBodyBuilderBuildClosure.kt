/*
 * Function object that passes a rule list through toImmutable and returns the result.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.toImmutable

internal object PolicyCreateParamsBodyBuilderBuildClosure :
    (List<PolicyCreateParams.Rule>) -> List<PolicyCreateParams.Rule> {
    override fun invoke(it: List<PolicyCreateParams.Rule>) = it.toImmutable()
}
