/*
 * Accepts a max fee per gas in string or integer form with no check, because both visit methods
 * return Unit without inspecting the value.
 */
package io.lanvira.api.models.wallets

internal class MaxFeePerGasValidationVisitor :
    WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxFeePerGas.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
