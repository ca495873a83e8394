package io.lanvira.api.models.wallets

/** Copies the given wallets into a mutable list for the builder. */
internal object WalletCreateWalletsWithRecoveryParamsBodyBuilderWalletsClosure1x1 :
    Function1<List<WalletCreateWalletsWithRecoveryParams.Wallet>, List<WalletCreateWalletsWithRecoveryParams.Wallet>> {
    /**
     * Copying into a mutable list lets the builder append further wallets without altering the
     * caller's list.
     */
    override fun invoke(it: List<WalletCreateWalletsWithRecoveryParams.Wallet>) =
        it.toMutableList()
}
