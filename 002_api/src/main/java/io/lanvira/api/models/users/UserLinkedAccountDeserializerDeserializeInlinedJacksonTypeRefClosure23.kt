/*
 * Jackson TypeReference subclass whose generic superclass keeps
 * User.LinkedAccount.BitcoinTaprootEmbeddedWallet readable at runtime for deserialization.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure23 :
    TypeReference<User.LinkedAccount.BitcoinTaprootEmbeddedWallet>()
