/*
 * Wraps the gas limit's own validity() as a function value, so a GasLimit can be mapped straight
 * to its Int score.
 */
package io.lanvira.api.models.wallets

private object GasLimitValidity :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasLimit) -> Int {

    override fun invoke(
        it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.GasLimit
    ) = it.validity()
}
