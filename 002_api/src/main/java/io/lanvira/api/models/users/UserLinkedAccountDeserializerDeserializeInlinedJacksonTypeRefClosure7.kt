/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Discord
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure7 : TypeReference<User.LinkedAccount.Discord>()
