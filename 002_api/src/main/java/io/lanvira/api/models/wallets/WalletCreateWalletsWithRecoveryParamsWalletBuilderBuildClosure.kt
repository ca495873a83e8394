package io.lanvira.api.models.wallets

import io.lanvira.api.core.toImmutable

/** Freezes the builder's policy IDs into an immutable list. */
internal object WalletCreateWalletsWithRecoveryParamsWalletBuilderBuildClosure : Function1<List<String>, List<String>> {
    /**
     * Freezing keeps the built wallet's policy IDs unchanged by later builder edits.
     */
    override fun invoke(it: List<String>) = it.toImmutable()
}
