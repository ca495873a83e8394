/*
 * Copies the recovery-params wallet list into a new mutable list; the elements themselves are
 * shared, not copied.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet

internal object SignerCreateWalletsWithRecoveryParamsBodyBuilderFromClosure1x1 :
    (List<Wallet>) -> List<Wallet> {

    override fun invoke(it: List<Wallet>): List<Wallet> = it.toMutableList()
}
