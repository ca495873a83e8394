/*
 * Exposes GasLimit.validity() as a Function1 singleton so its Int result can be passed wherever a
 * function value is expected.
 */
package io.lanvira.api.models.wallets

internal object GasLimitValidityFunction :
    Function1<WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasLimit, Int> {

    override fun invoke(
        it: WalletRpcParams.Body.EthSendTransaction.Params.Transaction.GasLimit
    ) = it.validity()
}
