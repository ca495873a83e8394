package io.lanvira.api.models.wallets

/** Copies the given policy IDs into a mutable list for the builder. */
internal object WalletCreateWalletsWithRecoveryParamsWalletBuilderPolicyIdsClosure1x1 : Function1<List<String>, List<String>> {
    /**
     * Copies into a mutable list so later additions don't alter the caller's list.
     */
    override fun invoke(it: List<String>) = it.toMutableList()
}
