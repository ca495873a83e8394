/*
 * Exposes GasPrice.validity() as a Function1 singleton so its Int result can be passed wherever a
 * function value is expected.
 */
package io.lanvira.api.models.wallets

internal object GasPriceValidityFunction :
    Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasPrice, Int> {

    override fun invoke(
        it: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasPrice
    ) = it.validity()
}
