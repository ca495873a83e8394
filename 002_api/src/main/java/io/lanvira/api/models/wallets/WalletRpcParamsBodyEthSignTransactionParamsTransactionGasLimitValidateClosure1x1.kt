/*
 * A GasLimit visitor whose string and integer branches are empty, so either known variant passes
 * validation without error; unknown values keep the interface's own handling.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasLimit

class WalletRpcParamsBodyEthSignTransactionParamsTransactionGasLimitValidateClosure1x1 internal constructor() : GasLimit.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
