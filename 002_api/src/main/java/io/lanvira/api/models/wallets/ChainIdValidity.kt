/*
 * Wraps the chain id's own validity() as a function value, so a ChainId can be mapped straight to
 * its Int score.
 */
package io.lanvira.api.models.wallets

private object ChainIdValidity :
    (WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.ChainId) -> Int {

    override fun invoke(
        it: WalletRpcResponse.EthSendTransaction.Data.TransactionRequest.ChainId
    ) = it.validity()
}
