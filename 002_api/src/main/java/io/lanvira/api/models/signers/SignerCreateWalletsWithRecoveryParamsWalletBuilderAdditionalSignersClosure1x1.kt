/*
 * Copies a wallet's AdditionalSigner list into a new mutable list; the signers are the same
 * objects, but the list structure is separate.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet.AdditionalSigner

internal object SignerCreateWalletsWithRecoveryParamsWalletBuilderAdditionalSignersClosure1x1 :
    (List<AdditionalSigner>) -> List<AdditionalSigner> {

    override fun invoke(
        it: List<AdditionalSigner>,
    ): List<AdditionalSigner> = it.toMutableList()
}
