/*
 * Maps each Value to whatever integer its own validity() returns, as a (Value) -> Int function
 * object.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Value

internal object WalletRpcParamsBodyEthSignTransactionParamsTransactionValueDeserializerDeserializeBestMatchesClosure3 : (Value) -> Int {

    override fun invoke(it: Value): Int = it.validity()
}
