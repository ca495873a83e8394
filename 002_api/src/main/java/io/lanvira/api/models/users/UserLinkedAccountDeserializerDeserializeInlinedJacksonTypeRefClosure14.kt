/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Twitter
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure14 : TypeReference<User.LinkedAccount.Twitter>()
