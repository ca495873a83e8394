/*
 * Maps a GasLimit to the Int its validity() returns, giving a score for comparing decoded
 * candidates.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasLimit

internal val WalletRpcParamsBodyEthSignTransactionParamsTransactionGasLimitDeserializerDeserializeBestMatchesClosure3: (GasLimit) -> Int = { it.validity() }
