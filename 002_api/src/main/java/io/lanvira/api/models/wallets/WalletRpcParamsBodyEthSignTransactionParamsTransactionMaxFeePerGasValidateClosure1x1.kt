/*
 * A MaxFeePerGas visitor whose string and integer branches are empty, so either known variant
 * passes validation without error; unknown values keep the interface's own handling.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxFeePerGas

class WalletRpcParamsBodyEthSignTransactionParamsTransactionMaxFeePerGasValidateClosure1x1 internal constructor() : MaxFeePerGas.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
