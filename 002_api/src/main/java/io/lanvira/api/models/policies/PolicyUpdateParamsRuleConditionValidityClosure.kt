/*
 * Computes an integer for a policy update rule condition by visiting it. Each of the seven known
 * variants returns the result of its own validity method, and a condition that matches no variant
 * yields 0. The class has no fields, so one instance can be reused across any number of
 * conditions.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyUpdateParamsRuleConditionValidityClosure internal constructor() :
    PolicyUpdateParams.Rule.Condition.Visitor<Int> {

    /**
     * Each override forwards directly, so a variant's number comes entirely from that variant's
     * validity method.
     */
    override fun visitEthereumTransaction(
        ethereumTransaction: PolicyUpdateParams.Rule.Condition.EthereumTransaction
    ): Int = ethereumTransaction.validity()

    override fun visitEthereumCalldata(
        ethereumCalldata: PolicyUpdateParams.Rule.Condition.EthereumCalldata
    ): Int = ethereumCalldata.validity()

    override fun visitEthereumTypedDataDomain(
        ethereumTypedDataDomain: PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain
    ): Int = ethereumTypedDataDomain.validity()

    override fun visitEthereumTypedDataMessage(
        ethereumTypedDataMessage: PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage
    ): Int = ethereumTypedDataMessage.validity()

    override fun visitSolanaProgramInstruction(
        solanaProgramInstruction: PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction
    ): Int = solanaProgramInstruction.validity()

    override fun visitSolanaSystemProgramInstruction(
        solanaSystemProgramInstruction:
            PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction
    ): Int = solanaSystemProgramInstruction.validity()

    override fun visitSolanaTokenProgramInstruction(
        solanaTokenProgramInstruction:
            PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction
    ): Int = solanaTokenProgramInstruction.validity()

    /**
     * A condition matching none of the seven variants yields 0 without calling any validity
     * method; json may be null and is never read.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
