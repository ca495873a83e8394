/*
 * Visits either GasLimit form, string or integer, and performs no check or action on either.
 */
package io.lanvira.api.models.wallets

class GasLimitValidateVisitor :
    WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasLimit.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
