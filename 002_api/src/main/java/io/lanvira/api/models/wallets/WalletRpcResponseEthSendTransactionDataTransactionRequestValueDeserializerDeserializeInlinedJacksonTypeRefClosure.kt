/*
 * Jackson TypeReference subclass that captures String as the type to read.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletRpcResponseEthSendTransactionDataTransactionRequestValueDeserializerDeserializeInlinedJacksonTypeRefClosure : TypeReference<String>()
