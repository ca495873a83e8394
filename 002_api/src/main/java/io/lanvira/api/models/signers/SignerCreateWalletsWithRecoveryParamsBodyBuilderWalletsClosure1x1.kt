/*
 * Makes a new mutable list holding the same recovery-params wallets, so the copy can grow without
 * touching the input.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet

internal object SignerCreateWalletsWithRecoveryParamsBodyBuilderWalletsClosure1x1 :
    (List<Wallet>) -> List<Wallet> {

    override fun invoke(it: List<Wallet>): List<Wallet> = it.toMutableList()
}
