/*
 * A Jackson TypeReference subclass whose superclass keeps String as its type argument at runtime,
 * so JSON can be read as String.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletRpcParamsBodyEthSignTransactionParamsTransactionGasPriceDeserializerDeserializeInlinedJacksonTypeRefClosure : TypeReference<String>()
