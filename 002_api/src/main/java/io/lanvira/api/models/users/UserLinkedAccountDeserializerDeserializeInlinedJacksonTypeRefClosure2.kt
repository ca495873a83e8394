/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Phone readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure2 : TypeReference<User.LinkedAccount.Phone>()
