package io.lanvira.api.models.wallets

/** Copies existing linked accounts into a mutable list for the builder. */
internal object WalletCreateWalletsWithRecoveryParamsRecoveryUserBuilderFromClosure1x1 :
    Function1<
        List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>,
        List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>,
    > {
    /**
     * Copies into a new mutable list, so editing the builder never changes the linked accounts of
     * the source recovery user.
     */
    override fun invoke(
        it: List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>
    ) = it.toMutableList()
}
