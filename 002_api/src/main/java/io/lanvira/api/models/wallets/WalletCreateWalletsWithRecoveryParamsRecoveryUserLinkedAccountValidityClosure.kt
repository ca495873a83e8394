/*
 * Visitor that scores a linked account by returning the validity of whichever union member it
 * holds.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

class WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountValidityClosure internal constructor() :
    WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.Visitor<Int> {

    override fun visitUnionMember0(
        unionMember0: WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0
    ) = unionMember0.validity()

    override fun visitUnionMember1(
        unionMember1: WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember1
    ) = unionMember1.validity()

    /**
     * Content that matches neither union member scores 0, whatever the json holds, including null.
     */
    override fun unknown(json: JsonValue?) = 0
}
