/*
 * Maps a GasPrice to the Int its validity() returns, giving a score for comparing decoded
 * candidates.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.GasPrice

internal val WalletRpcParamsBodyEthSignTransactionParamsTransactionGasPriceDeserializerDeserializeBestMatchesClosure3: (GasPrice) -> Int = { it.validity() }
