/*
 * Subclasses Jackson's TypeReference so the String type argument stays readable at runtime.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletRpcParamsBodyEthSignTransactionParamsTransactionValueDeserializerDeserializeInlinedJacksonTypeRefClosure : TypeReference<String>()
