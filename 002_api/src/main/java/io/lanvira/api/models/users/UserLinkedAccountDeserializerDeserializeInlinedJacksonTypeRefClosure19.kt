/*
 * Jackson TypeReference subclass whose generic superclass keeps
 * User.LinkedAccount.EthereumEmbeddedWallet readable at runtime for deserialization.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure19 :
    TypeReference<User.LinkedAccount.EthereumEmbeddedWallet>()
