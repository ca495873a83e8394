/*
 * Visits either GasPrice form, string or integer, and performs no check or action on either.
 */
package io.lanvira.api.models.wallets

class GasPriceValidateVisitor :
    WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasPrice.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
