/*
 * Wraps this ChainType's validate() as a (ChainType) -> Unit function object for function-typed
 * parameters.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.ChainType

internal object WalletRpcParamsBodyEthSignTransactionValidateClosure1x1 : (ChainType) -> Unit {

    override fun invoke(it: ChainType) {
        it.validate()
    }
}
