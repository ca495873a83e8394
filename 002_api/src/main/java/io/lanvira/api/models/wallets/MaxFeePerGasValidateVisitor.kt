/*
 * Visits either MaxFeePerGas form, string or integer, and performs no check or action on either.
 */
package io.lanvira.api.models.wallets

class MaxFeePerGasValidateVisitor :
    WalletRpcParams.Body.EthSendTransaction.Params.Transaction.MaxFeePerGas.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
