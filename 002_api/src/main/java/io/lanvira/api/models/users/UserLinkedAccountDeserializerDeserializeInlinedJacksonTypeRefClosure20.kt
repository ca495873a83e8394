/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Solana readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure20 : TypeReference<User.LinkedAccount.Solana>()
