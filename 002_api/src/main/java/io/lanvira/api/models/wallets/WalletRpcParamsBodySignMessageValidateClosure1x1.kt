/*
 * A function object that checks a SignMessage chain type by calling its own validate method.
 */
package io.lanvira.api.models.wallets

internal object WalletRpcParamsBodySignMessageValidateClosure1x1 :
    (WalletRpcParams.Body.SignMessage.ChainType) -> Unit {

    override fun invoke(chainType: WalletRpcParams.Body.SignMessage.ChainType) {
        chainType.validate()
    }
}
