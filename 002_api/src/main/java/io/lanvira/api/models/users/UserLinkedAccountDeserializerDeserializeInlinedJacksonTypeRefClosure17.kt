/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Farcaster
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure17 : TypeReference<User.LinkedAccount.Farcaster>()
