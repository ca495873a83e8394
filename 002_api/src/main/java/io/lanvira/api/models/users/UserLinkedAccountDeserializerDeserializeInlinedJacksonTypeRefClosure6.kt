/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Apple readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure6 : TypeReference<User.LinkedAccount.Apple>()
