/*
 * Jackson TypeReference subclass that keeps UnionMember0's full generic type available at runtime.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0>()
