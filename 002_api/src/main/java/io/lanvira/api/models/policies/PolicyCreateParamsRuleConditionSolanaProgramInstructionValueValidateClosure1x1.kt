/*
 * Visitor whose string and string-list cases both accept any content without running checks.
 */
package io.lanvira.api.models.policies

import kotlin.Unit

internal class PolicyCreateParamsRuleConditionSolanaProgramInstructionValueValidateClosure1x1 :
    PolicyCreateParams.Rule.Condition.SolanaProgramInstruction.Value.Visitor<Unit> {

    override fun visitString(string: String) {}

    /**
     * An empty list passes as well.
     */
    override fun visitStrings(strings: List<String>) {}
}
