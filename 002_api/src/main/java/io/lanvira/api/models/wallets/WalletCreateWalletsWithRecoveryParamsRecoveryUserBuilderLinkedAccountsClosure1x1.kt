package io.lanvira.api.models.wallets

/** Copies the given linked accounts into a mutable list for the builder. */
internal object WalletCreateWalletsWithRecoveryParamsRecoveryUserBuilderLinkedAccountsClosure1x1 :
    Function1<
        List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>,
        List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>,
    > {
    /**
     * Copies into a mutable list so the builder can append linked accounts without modifying the
     * list the caller passed in.
     */
    override fun invoke(
        it: List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>
    ) = it.toMutableList()
}
