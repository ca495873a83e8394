/*
 * Calls validate() on each rule in list order; an empty list does nothing, and the first rule that
 * throws stops the rest.
 */
package io.lanvira.api.models.policies

internal class RulesValidation : (List<PolicyUpdateParams.Rule>) -> Unit {

    override fun invoke(rules: List<PolicyUpdateParams.Rule>) {
        rules.forEach { it.validate() }
    }
}
