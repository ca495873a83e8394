/*
 * Jackson TypeReference subclass that keeps the generic target type WithEncryption available at
 * runtime.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletAuthenticateWithJwtResponseDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<WalletAuthenticateWithJwtResponse.WithEncryption>()
