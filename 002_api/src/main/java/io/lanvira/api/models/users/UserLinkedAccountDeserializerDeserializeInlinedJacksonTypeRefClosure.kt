/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Email readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure : TypeReference<User.LinkedAccount.Email>()
