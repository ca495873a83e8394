/*
 * Validates every AdditionalSigner in a wallet's list.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet.AdditionalSigner

internal object SignerCreateWalletsWithRecoveryParamsWalletValidateClosure1x1 :
    (List<AdditionalSigner>) -> Unit {

    override fun invoke(
        it: List<AdditionalSigner>,
    ): Unit {
        // Checks run in list order, so the first validate() that throws skips the rest; an empty
        // list passes.
        it.forEach { it.validate() }
    }
}
