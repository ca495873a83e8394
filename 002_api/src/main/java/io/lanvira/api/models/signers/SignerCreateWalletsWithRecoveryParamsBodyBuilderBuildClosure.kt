/*
 * Hands the list of SignerCreateWalletsWithRecoveryParams.Wallet entries to Utils.toImmutable and
 * returns that call's result as a List.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.core.Utils
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.Wallet

internal object SignerCreateWalletsWithRecoveryParamsBodyBuilderBuildClosure :
    (List<Wallet>) -> List<Wallet> {

    override fun invoke(it: List<Wallet>): List<Wallet> = Utils.toImmutable(it)
}
