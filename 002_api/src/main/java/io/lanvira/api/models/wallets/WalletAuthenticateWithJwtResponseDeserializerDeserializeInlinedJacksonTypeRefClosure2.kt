/*
 * Jackson TypeReference subclass that keeps the generic target type WithoutEncryption available at
 * runtime.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class WalletAuthenticateWithJwtResponseDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<WalletAuthenticateWithJwtResponse.WithoutEncryption>()
