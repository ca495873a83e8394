/*
 * Wraps this ChainType's validate() as a (ChainType) -> Unit function object, passable to
 * function-typed parameters.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.SignAndSendTransaction.ChainType

internal object WalletRpcParamsBodySignAndSendTransactionValidateClosure1x1 : (ChainType) -> Unit {

    override fun invoke(it: ChainType) {
        it.validate()
    }
}
