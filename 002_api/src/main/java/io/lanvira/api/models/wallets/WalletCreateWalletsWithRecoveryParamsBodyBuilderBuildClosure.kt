package io.lanvira.api.models.wallets

import io.lanvira.api.core.toImmutable

/** Freezes the builder's wallets into an immutable list. */
internal object WalletCreateWalletsWithRecoveryParamsBodyBuilderBuildClosure :
    Function1<List<WalletCreateWalletsWithRecoveryParams.Wallet>, List<WalletCreateWalletsWithRecoveryParams.Wallet>> {
    /**
     * Returns a frozen list, so wallets added to the builder after build do not change the built
     * body.
     */
    override fun invoke(it: List<WalletCreateWalletsWithRecoveryParams.Wallet>) = it.toImmutable()
}
