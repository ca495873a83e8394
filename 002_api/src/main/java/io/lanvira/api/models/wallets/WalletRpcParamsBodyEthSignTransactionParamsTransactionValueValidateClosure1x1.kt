/*
 * Visits a Value and accepts both its string and its integer form with no checks, returning Unit
 * for each.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Value

class WalletRpcParamsBodyEthSignTransactionParamsTransactionValueValidateClosure1x1 internal constructor() : Value.Visitor<Unit> {

    override fun visitString(string: String) = Unit

    override fun visitInteger(integer: Long) = Unit
}
