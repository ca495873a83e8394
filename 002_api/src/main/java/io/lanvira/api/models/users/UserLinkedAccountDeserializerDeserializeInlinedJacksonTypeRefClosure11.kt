/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.LinkedIn
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure11 : TypeReference<User.LinkedAccount.LinkedIn>()
