/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.GitHub readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure8 : TypeReference<User.LinkedAccount.GitHub>()
