/*
 * Maps a ChainId to the Int its validity() returns, giving a score for comparing decoded
 * candidates.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.ChainId

internal val WalletRpcParamsBodyEthSignTransactionParamsTransactionChainIdDeserializerDeserializeBestMatchesClosure3: (ChainId) -> Int = { it.validity() }
