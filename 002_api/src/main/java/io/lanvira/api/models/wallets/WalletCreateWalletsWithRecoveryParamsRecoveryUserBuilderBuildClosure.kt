/*
 * Implements a one-argument function from a list of linked accounts to a list of the same type,
 * with the freezing done by the core toImmutable helper.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.toImmutable

/** Freezes the builder's linked accounts into an immutable list. */
internal object WalletCreateWalletsWithRecoveryParamsRecoveryUserBuilderBuildClosure :
    Function1<
        List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>,
        List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>,
    > {
    /**
     * The result type is inferred from toImmutable's return value.
     */
    override fun invoke(
        it: List<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount>
    ) = it.toImmutable()
}
