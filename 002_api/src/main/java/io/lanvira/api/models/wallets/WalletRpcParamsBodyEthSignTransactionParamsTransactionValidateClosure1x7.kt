/*
 * Wraps Type.validate() as a (Type) -> Unit function object, passable wherever such a function is
 * expected.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Type

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValidateClosure1x7 : (Type) -> Unit {

    override fun invoke(it: Type) {
        it.validate()
    }
}
