/*
 * Copies a rule list into a new ArrayList; the Rule objects themselves stay shared.
 */
package io.lanvira.api.models.policies

internal class BodyFromRulesCopy : (List<PolicyUpdateParams.Rule>) -> List<PolicyUpdateParams.Rule> {

    override fun invoke(rules: List<PolicyUpdateParams.Rule>): List<PolicyUpdateParams.Rule> =
        ArrayList(rules)
}
