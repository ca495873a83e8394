/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.CustomJwt
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure5 : TypeReference<User.LinkedAccount.CustomJwt>()
