/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Instagram
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure10 : TypeReference<User.LinkedAccount.Instagram>()
