/*
 * Validates a rule condition by dispatching on its variant. The condition accepts this visitor,
 * the matching visit method receives the typed variant, and that variant's own validate() runs
 * with a Unit result. The class keeps no state, so one instance can be reused for any number of
 * conditions, in any order.
 */
package io.lanvira.api.models.policies

/**
 * Only code in the same module can create this visitor, because its constructor is internal.
 */
class PolicyCreateParamsRuleConditionValidateClosure1x1 internal constructor() :
    PolicyCreateParams.Rule.Condition.Visitor<Unit> {

    override fun visitEthereumTransaction(
        ethereumTransaction: PolicyCreateParams.Rule.Condition.EthereumTransaction
    ) {
        // Any exception thrown by validate() leaves the visit unchanged, since nothing here
        // catches it; the same holds for every visit method below.
        ethereumTransaction.validate()
    }

    override fun visitEthereumCalldata(
        ethereumCalldata: PolicyCreateParams.Rule.Condition.EthereumCalldata
    ) {
        ethereumCalldata.validate()
    }

    override fun visitEthereumTypedDataDomain(
        ethereumTypedDataDomain: PolicyCreateParams.Rule.Condition.EthereumTypedDataDomain
    ) {
        ethereumTypedDataDomain.validate()
    }

    override fun visitEthereumTypedDataMessage(
        ethereumTypedDataMessage: PolicyCreateParams.Rule.Condition.EthereumTypedDataMessage
    ) {
        ethereumTypedDataMessage.validate()
    }

    override fun visitSolanaProgramInstruction(
        solanaProgramInstruction: PolicyCreateParams.Rule.Condition.SolanaProgramInstruction
    ) {
        solanaProgramInstruction.validate()
    }

    override fun visitSolanaSystemProgramInstruction(
        solanaSystemProgramInstruction: PolicyCreateParams.Rule.Condition.SolanaSystemProgramInstruction
    ) {
        solanaSystemProgramInstruction.validate()
    }

    override fun visitSolanaTokenProgramInstruction(
        solanaTokenProgramInstruction: PolicyCreateParams.Rule.Condition.SolanaTokenProgramInstruction
    ) {
        solanaTokenProgramInstruction.validate()
    }
}
