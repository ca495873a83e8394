/*
 * Shallow-copies a rule list into a new mutable ArrayList, keeping element order and references.
 */
package io.lanvira.api.models.policies

internal class BodyRulesCopy : (List<PolicyUpdateParams.Rule>) -> List<PolicyUpdateParams.Rule> {

    override fun invoke(rules: List<PolicyUpdateParams.Rule>): List<PolicyUpdateParams.Rule> =
        ArrayList(rules)
}
