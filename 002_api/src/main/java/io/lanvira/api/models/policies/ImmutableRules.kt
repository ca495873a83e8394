/*
 * Applies Utils.toImmutable to a rule list and returns whatever list that call produces.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.Utils

internal class ImmutableRules : (List<PolicyUpdateParams.Rule>) -> List<PolicyUpdateParams.Rule> {

    override fun invoke(rules: List<PolicyUpdateParams.Rule>): List<PolicyUpdateParams.Rule> =
        Utils.toImmutable(rules)
}
