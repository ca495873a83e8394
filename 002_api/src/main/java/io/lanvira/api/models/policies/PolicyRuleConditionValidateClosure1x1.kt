/*
 * Validates a rule condition by dispatching to the validate() method of whichever of the seven
 * visited condition kinds is present. Each visit method forwards to that kind's own check and
 * returns Unit. Any failure therefore comes from the variant's validate() call, and this visitor
 * adds no checks of its own.
 */
package io.lanvira.api.models.policies

internal class PolicyRuleConditionValidateClosure1x1 : Policy.Rule.Condition.Visitor<Unit> {

    override fun visitEthereumTransaction(
        ethereumTransaction: Policy.Rule.Condition.EthereumTransaction
    ) {
        // Only the variant actually held by the condition is visited, so the other six condition
        // kinds are never validated here.
        ethereumTransaction.validate()
    }

    override fun visitEthereumCalldata(
        ethereumCalldata: Policy.Rule.Condition.EthereumCalldata
    ) {
        ethereumCalldata.validate()
    }

    override fun visitEthereumTypedDataDomain(
        ethereumTypedDataDomain: Policy.Rule.Condition.EthereumTypedDataDomain
    ) {
        ethereumTypedDataDomain.validate()
    }

    override fun visitEthereumTypedDataMessage(
        ethereumTypedDataMessage: Policy.Rule.Condition.EthereumTypedDataMessage
    ) {
        ethereumTypedDataMessage.validate()
    }

    override fun visitSolanaProgramInstruction(
        solanaProgramInstruction: Policy.Rule.Condition.SolanaProgramInstruction
    ) {
        solanaProgramInstruction.validate()
    }

    override fun visitSolanaSystemProgramInstruction(
        solanaSystemProgramInstruction: Policy.Rule.Condition.SolanaSystemProgramInstruction
    ) {
        solanaSystemProgramInstruction.validate()
    }

    override fun visitSolanaTokenProgramInstruction(
        solanaTokenProgramInstruction: Policy.Rule.Condition.SolanaTokenProgramInstruction
    ) {
        solanaTokenProgramInstruction.validate()
    }
}
