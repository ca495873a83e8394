/*
 * Gives a wallet's AdditionalSigner list to Utils.toImmutable and returns that result unchanged,
 * typed as a List of AdditionalSigner for whatever caller invokes this function object.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.core.Utils
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet.AdditionalSigner

internal object SignerCreateWalletsWithRecoveryParamsWalletBuilderBuildClosure :
    (List<AdditionalSigner>) -> List<AdditionalSigner> {

    override fun invoke(
        it: List<AdditionalSigner>,
    ): List<AdditionalSigner> = Utils.toImmutable(it)
}
