/*
 * A ChainId visitor whose string and integer branches are empty, so either known variant passes
 * validation without error; unknown values keep the interface's own handling.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.ChainId

class WalletRpcParamsBodyEthSignTransactionParamsTransactionChainIdValidateClosure1x1 internal constructor() : ChainId.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitInteger(integer: Long) {}
}
