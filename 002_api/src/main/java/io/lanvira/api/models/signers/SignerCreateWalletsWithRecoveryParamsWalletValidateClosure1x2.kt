package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet.Owner

/**
 * Calls validate() on one Owner; any exception it throws passes straight to the caller, and
 * nothing is returned.
 */
internal object SignerCreateWalletsWithRecoveryParamsWalletValidateClosure1x2 : (Owner) -> Unit {

    override fun invoke(
        it: Owner,
    ) {
        it.validate()
    }
}
