/*
 * Visits a Nonce and accepts both its string and its integer form with no checks, returning Unit
 * for each.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Nonce

class WalletRpcParamsBodyEthSignTransactionParamsTransactionNonceValidateClosure1x1 internal constructor() : Nonce.Visitor<Unit> {

    override fun visitString(string: String) = Unit

    override fun visitInteger(integer: Long) = Unit
}
