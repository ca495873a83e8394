/*
 * Maps each known policy rule condition variant to an Int by handing it to that variant's own
 * validity() method, so callers get the value by dispatching a condition through this visitor.
 */
package io.lanvira.api.models.policies

import io.lanvira.api.core.JsonValue

/** Returns the validity of the visited condition variant; unknown variants count as 0. */
internal class ValidityVisitor : Policy.Rule.Condition.Visitor<Int> {

    /**
     * Each known-variant override has this same shape: it adds no checks of its own, so the
     * returned value comes entirely from the variant's validity().
     */
    override fun visitEthereumTransaction(
        ethereumTransaction: Policy.Rule.Condition.EthereumTransaction
    ) = ethereumTransaction.validity()

    override fun visitEthereumCalldata(
        ethereumCalldata: Policy.Rule.Condition.EthereumCalldata
    ) = ethereumCalldata.validity()

    override fun visitEthereumTypedDataDomain(
        ethereumTypedDataDomain: Policy.Rule.Condition.EthereumTypedDataDomain
    ) = ethereumTypedDataDomain.validity()

    override fun visitEthereumTypedDataMessage(
        ethereumTypedDataMessage: Policy.Rule.Condition.EthereumTypedDataMessage
    ) = ethereumTypedDataMessage.validity()

    override fun visitSolanaProgramInstruction(
        solanaProgramInstruction: Policy.Rule.Condition.SolanaProgramInstruction
    ) = solanaProgramInstruction.validity()

    override fun visitSolanaSystemProgramInstruction(
        solanaSystemProgramInstruction: Policy.Rule.Condition.SolanaSystemProgramInstruction
    ) = solanaSystemProgramInstruction.validity()

    override fun visitSolanaTokenProgramInstruction(
        solanaTokenProgramInstruction: Policy.Rule.Condition.SolanaTokenProgramInstruction
    ) = solanaTokenProgramInstruction.validity()

    /**
     * The raw JSON of an unrecognized condition, possibly null, is ignored, and 0 is returned
     * instead of failing the visit.
     */
    override fun unknown(json: JsonValue?) = 0
}
