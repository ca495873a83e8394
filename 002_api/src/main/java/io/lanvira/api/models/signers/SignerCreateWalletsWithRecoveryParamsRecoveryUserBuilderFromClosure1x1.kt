/*
 * Copies the recovery user's LinkedAccount list into a new mutable list; an empty input gives an
 * empty list, and each element is shared with the source.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount

internal object SignerCreateWalletsWithRecoveryParamsRecoveryUserBuilderFromClosure1x1 :
    (List<LinkedAccount>) -> List<LinkedAccount> {

    override fun invoke(
        it: List<LinkedAccount>,
    ): List<LinkedAccount> = it.toMutableList()
}
