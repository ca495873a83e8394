/*
 * Wraps the max fee per gas value's own validity() as a function value, so a MaxFeePerGas can be
 * mapped straight to its Int score.
 */
package io.lanvira.api.models.wallets

private object MaxFeePerGasValidity :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxFeePerGas) -> Int {

    override fun invoke(
        it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.MaxFeePerGas
    ) = it.validity()
}
