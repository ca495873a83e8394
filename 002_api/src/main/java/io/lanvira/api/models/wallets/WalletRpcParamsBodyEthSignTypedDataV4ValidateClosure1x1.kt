/*
 * Wraps this ChainType's validate() as a (ChainType) -> Unit function object for function-typed
 * parameters.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTypedDataV4.ChainType

internal object WalletRpcParamsBodyEthSignTypedDataV4ValidateClosure1x1 : (ChainType) -> Unit {

    override fun invoke(it: ChainType) {
        it.validate()
    }
}
