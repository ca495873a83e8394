package io.lanvira.api.models.wallets

/** Copies existing policy IDs into a mutable list for the builder. */
internal object WalletCreateWalletsWithRecoveryParamsWalletBuilderFromClosure1x1 : Function1<List<String>, List<String>> {
    /**
     * Copies the policy IDs, so builder edits leave the source wallet untouched.
     */
    override fun invoke(it: List<String>) = it.toMutableList()
}
