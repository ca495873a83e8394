/*
 * Visitor that validates a linked account by passing it to whichever of its two union members it
 * holds, producing no value.
 */
package io.lanvira.api.models.wallets

class WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountValidateClosure1x1 internal constructor() :
    WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.Visitor<Unit> {

    override fun visitUnionMember0(
        unionMember0: WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0
    ) {
        // Any exception that validate throws is not caught here and passes up to the caller.
        unionMember0.validate()
    }

    override fun visitUnionMember1(
        unionMember1: WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember1
    ) {
        unionMember1.validate()
    }
}
