/*
 * Passes a list of strings to Utils.toImmutable and returns its result.
 */
package io.lanvira.api.models.signers

import io.lanvira.api.core.Utils

internal object SignerCreateWalletsWithRecoveryParamsWalletBuilderBuildClosure2 :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
