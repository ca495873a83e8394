/*
 * Jackson TypeReference subclass that captures Long as the type to read.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletRpcResponseEthSendTransactionDataTransactionRequestNonceDeserializerDeserializeInlinedJacksonTypeRefClosure2 : TypeReference<Long>()
