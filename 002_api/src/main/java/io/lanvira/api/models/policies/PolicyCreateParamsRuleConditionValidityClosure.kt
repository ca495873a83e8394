/*
 * Computes an integer validity score for a rule condition by dispatching on its variant. Each
 * visit method returns the variant's own validity() result unchanged, and a condition that matches
 * no known variant scores 0. The visitor keeps no state, so the score depends only on the
 * condition passed in.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

class PolicyCreateParamsRuleConditionValidityClosure internal constructor() :
    PolicyCreateParams.Rule.Condition.Visitor<Int> {

    /**
     * The Int return type is inferred from validity(), which satisfies Visitor<Int> without an
     * explicit declaration.
     */
    override fun visitEthereumTransaction(
        ethereumTransaction: PolicyCreateParams.Rule.Condition.EthereumTransaction
    ) = ethereumTransaction.validity()

    override fun visitEthereumCalldata(
        ethereumCalldata: PolicyCreateParams.Rule.Condition.EthereumCalldata
    ) = ethereumCalldata.validity()

    override fun visitEthereumTypedDataDomain(
        ethereumTypedDataDomain: PolicyCreateParams.Rule.Condition.EthereumTypedDataDomain
    ) = ethereumTypedDataDomain.validity()

    override fun visitEthereumTypedDataMessage(
        ethereumTypedDataMessage: PolicyCreateParams.Rule.Condition.EthereumTypedDataMessage
    ) = ethereumTypedDataMessage.validity()

    override fun visitSolanaProgramInstruction(
        solanaProgramInstruction: PolicyCreateParams.Rule.Condition.SolanaProgramInstruction
    ) = solanaProgramInstruction.validity()

    override fun visitSolanaSystemProgramInstruction(
        solanaSystemProgramInstruction: PolicyCreateParams.Rule.Condition.SolanaSystemProgramInstruction
    ) = solanaSystemProgramInstruction.validity()

    override fun visitSolanaTokenProgramInstruction(
        solanaTokenProgramInstruction: PolicyCreateParams.Rule.Condition.SolanaTokenProgramInstruction
    ) = solanaTokenProgramInstruction.validity()

    /**
     * Unrecognised condition JSON, including a null value, scores 0 here instead of throwing, so
     * scoring still completes for conditions of unknown shape.
     */
    override fun unknown(json: JsonValue?) = 0
}
