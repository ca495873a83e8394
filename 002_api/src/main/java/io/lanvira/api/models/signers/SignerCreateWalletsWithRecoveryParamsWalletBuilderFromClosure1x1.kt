/*
 * Builds a new mutable list from the given AdditionalSigner entries; an empty input yields an
 * empty list, and each element is shared with the source.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet.AdditionalSigner

internal object SignerCreateWalletsWithRecoveryParamsWalletBuilderFromClosure1x1 :
    (List<AdditionalSigner>) -> List<AdditionalSigner> {

    override fun invoke(
        it: List<AdditionalSigner>,
    ): List<AdditionalSigner> = it.toMutableList()
}
