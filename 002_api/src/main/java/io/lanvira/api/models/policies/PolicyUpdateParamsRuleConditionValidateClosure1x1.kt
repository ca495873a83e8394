/*
 * Validates one condition of a policy update rule by acting as its visitor. Whichever variant the
 * condition holds, the matching visit method calls that variant's own validate. The checking logic
 * therefore lives in each variant, not here. Nothing is returned, so any outcome comes from the
 * validate call itself.
 */
package io.lanvira.api.models.policies

/**
 * The constructor is internal, so instances can only be created within this module.
 */
class PolicyUpdateParamsRuleConditionValidateClosure1x1 internal constructor() :
    PolicyUpdateParams.Rule.Condition.Visitor<Unit> {

    override fun visitEthereumTransaction(
        ethereumTransaction: PolicyUpdateParams.Rule.Condition.EthereumTransaction
    ) {
        ethereumTransaction.validate()
    }

    override fun visitEthereumCalldata(
        ethereumCalldata: PolicyUpdateParams.Rule.Condition.EthereumCalldata
    ) {
        ethereumCalldata.validate()
    }

    override fun visitEthereumTypedDataDomain(
        ethereumTypedDataDomain: PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain
    ) {
        ethereumTypedDataDomain.validate()
    }

    override fun visitEthereumTypedDataMessage(
        ethereumTypedDataMessage: PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage
    ) {
        ethereumTypedDataMessage.validate()
    }

    override fun visitSolanaProgramInstruction(
        solanaProgramInstruction: PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction
    ) {
        solanaProgramInstruction.validate()
    }

    /**
     * The Solana variants follow the same pattern as the Ethereum ones: a single validate call on
     * the visited variant, with no result returned.
     */
    override fun visitSolanaSystemProgramInstruction(
        solanaSystemProgramInstruction:
            PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction
    ) {
        solanaSystemProgramInstruction.validate()
    }

    override fun visitSolanaTokenProgramInstruction(
        solanaTokenProgramInstruction:
            PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction
    ) {
        solanaTokenProgramInstruction.validate()
    }
}
