/*
 * Wraps the gas price's own validity() as a function value, so a GasPrice can be mapped straight
 * to its Int score.
 */
package io.lanvira.api.models.wallets

private object GasPriceValidity :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasPrice) -> Int {

    override fun invoke(
        it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasPrice
    ) = it.validity()
}
