/*
 * A Jackson TypeReference subclass whose superclass keeps Long as its type argument at runtime, so
 * JSON can be read as Long.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletRpcParamsBodyEthSignTransactionParamsTransactionGasPriceDeserializerDeserializeInlinedJacksonTypeRefClosure2 : TypeReference<Long>()
