/*
 * Visits either ChainId form, string or integer, and performs no check or action on either.
 */
package io.lanvira.api.models.wallets

class ChainIdValidateVisitor :
    WalletRpcParams.Body.EthSendTransaction.Params.Transaction.ChainId.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
