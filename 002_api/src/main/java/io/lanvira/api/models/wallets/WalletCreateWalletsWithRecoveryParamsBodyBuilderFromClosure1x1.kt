package io.lanvira.api.models.wallets

/** Copies existing wallets into a mutable list for the builder. */
internal object WalletCreateWalletsWithRecoveryParamsBodyBuilderFromClosure1x1 :
    Function1<List<WalletCreateWalletsWithRecoveryParams.Wallet>, List<WalletCreateWalletsWithRecoveryParams.Wallet>> {
    /**
     * Copies into a new mutable list, so later builder edits never touch the source body's
     * wallets.
     */
    override fun invoke(it: List<WalletCreateWalletsWithRecoveryParams.Wallet>) =
        it.toMutableList()
}
