/*
 * Returns a new mutable copy of the given string list; the input stays unchanged.
 */
package io.lanvira.api.models.signers

internal object SignerCreateWalletsWithRecoveryParamsWalletBuilderPolicyIdsClosure1x1 :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
