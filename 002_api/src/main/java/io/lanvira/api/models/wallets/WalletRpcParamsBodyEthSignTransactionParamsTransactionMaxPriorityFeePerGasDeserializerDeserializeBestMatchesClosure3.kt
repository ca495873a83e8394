/*
 * Maps a MaxPriorityFeePerGas to the Int its validity() returns, giving a score for comparing
 * decoded candidates.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxPriorityFeePerGas

internal val WalletRpcParamsBodyEthSignTransactionParamsTransactionMaxPriorityFeePerGasDeserializerDeserializeBestMatchesClosure3: (MaxPriorityFeePerGas) -> Int =
    { it.validity() }
