/*
 * Returns a new mutable list of the same LinkedAccount objects, so adding to or removing from it
 * never alters the list passed in.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount

internal object SignerCreateWalletsWithRecoveryParamsRecoveryUserBuilderLinkedAccountsClosure1x1 :
    (List<LinkedAccount>) -> List<LinkedAccount> {

    override fun invoke(
        it: List<LinkedAccount>,
    ): List<LinkedAccount> = it.toMutableList()
}
