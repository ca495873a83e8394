/*
 * Jackson TypeReference subclass whose generic superclass keeps
 * User.LinkedAccount.SolanaEmbeddedWallet readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure21 :
    TypeReference<User.LinkedAccount.SolanaEmbeddedWallet>()
