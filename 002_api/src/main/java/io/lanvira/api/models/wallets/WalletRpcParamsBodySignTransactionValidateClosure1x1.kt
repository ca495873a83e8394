/*
 * A function object that checks a SignTransaction chain type by calling its own validate method.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcParamsBodySignTransactionValidateClosure1x1 :
    (WalletRpcParams.Body.SignTransaction.ChainType) -> Unit {

    override fun invoke(chainType: WalletRpcParams.Body.SignTransaction.ChainType) {
        chainType.validate()
    }
}
