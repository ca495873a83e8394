/*
 * Exposes WalletRpcResponse.validity() as a function value that maps a response to its Int score.
 */
package io.lanvira.api.models.wallets

private object WalletRpcResponseValidity : (WalletRpcResponse) -> Int {

    override fun invoke(it: WalletRpcResponse) = it.validity()
}
