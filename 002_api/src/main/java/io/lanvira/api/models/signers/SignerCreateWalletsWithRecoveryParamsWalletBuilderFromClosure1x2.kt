/*
 * Copies a string list into a new mutable list, separate from the input.
 */
package io.lanvira.api.models.signers

internal object SignerCreateWalletsWithRecoveryParamsWalletBuilderFromClosure1x2 :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
