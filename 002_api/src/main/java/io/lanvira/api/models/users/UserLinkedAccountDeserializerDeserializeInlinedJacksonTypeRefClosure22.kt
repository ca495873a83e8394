/*
 * Jackson TypeReference subclass whose generic superclass keeps
 * User.LinkedAccount.BitcoinSegwitEmbeddedWallet readable at runtime for deserialization.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure22 :
    TypeReference<User.LinkedAccount.BitcoinSegwitEmbeddedWallet>()
