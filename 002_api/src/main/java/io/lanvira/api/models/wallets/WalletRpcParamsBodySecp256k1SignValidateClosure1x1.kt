/*
 * Wraps this ChainType's validate() as a (ChainType) -> Unit function object for function-typed
 * parameters.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.Secp256k1Sign.ChainType

internal object WalletRpcParamsBodySecp256k1SignValidateClosure1x1 : (ChainType) -> Unit {

    override fun invoke(it: ChainType) {
        it.validate()
    }
}
