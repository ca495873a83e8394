/*
 * Accepts a chain id in string or integer form with no check, because both visit methods return
 * Unit without inspecting the value.
 */
package io.lanvira.api.models.wallets

internal class ChainIdValidationVisitor :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.ChainId.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
