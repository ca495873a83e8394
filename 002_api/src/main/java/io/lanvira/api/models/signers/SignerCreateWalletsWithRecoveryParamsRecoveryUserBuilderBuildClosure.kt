/*
 * Sends the recovery user's LinkedAccount list to Utils.toImmutable and returns what it yields,
 * typed only as a read-only List of LinkedAccount.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.core.Utils
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount

internal object SignerCreateWalletsWithRecoveryParamsRecoveryUserBuilderBuildClosure :
    (List<LinkedAccount>) -> List<LinkedAccount> {

    override fun invoke(
        it: List<LinkedAccount>,
    ): List<LinkedAccount> = Utils.toImmutable(it)
}
