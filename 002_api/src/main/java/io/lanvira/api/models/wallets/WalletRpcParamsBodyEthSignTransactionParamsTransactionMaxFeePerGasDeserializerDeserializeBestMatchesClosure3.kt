/*
 * Maps a MaxFeePerGas to the Int its validity() returns, giving a score for comparing decoded
 * candidates.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxFeePerGas

internal val WalletRpcParamsBodyEthSignTransactionParamsTransactionMaxFeePerGasDeserializerDeserializeBestMatchesClosure3: (MaxFeePerGas) -> Int = { it.validity() }
