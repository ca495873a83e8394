/*
 * Exposes Condition.validity() as a function object returning that Int.
 */
package io.lanvira.api.models.policies

internal class ConditionValidity : (PolicyUpdateParams.Rule.Condition) -> Int {

    override fun invoke(condition: PolicyUpdateParams.Rule.Condition): Int = condition.validity()
}
