/*
 * Jackson TypeReference subclass that carries UnionMember1's full type past erasure for
 * deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletCreateWalletsWithRecoveryParamsRecoveryUserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember1>()
