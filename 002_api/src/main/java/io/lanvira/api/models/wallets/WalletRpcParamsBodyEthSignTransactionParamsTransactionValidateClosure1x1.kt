/*
 * Wraps ChainId.validate() as a (ChainId) -> Unit function object, so it can be passed where a
 * function is expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.ChainId

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x1 : (ChainId) -> Unit {

    override fun invoke(it: ChainId) {
        it.validate()
    }
}
