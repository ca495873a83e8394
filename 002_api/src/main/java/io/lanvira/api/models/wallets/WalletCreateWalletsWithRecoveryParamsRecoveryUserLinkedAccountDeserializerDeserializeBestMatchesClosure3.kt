package io.lanvira.api.models.wallets

/** Scores a candidate linked account by its validity. */
internal object WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountDeserializerDeserializeBestMatchesClosure3 :
    (WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount) -> Int {
    /**
     * A higher validity ranks a candidate above the others when the deserializer keeps the best
     * match.
     */
    override fun invoke(it: WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount) =
        it.validity()
}
