/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.CrossApp
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure3 : TypeReference<User.LinkedAccount.CrossApp>()
