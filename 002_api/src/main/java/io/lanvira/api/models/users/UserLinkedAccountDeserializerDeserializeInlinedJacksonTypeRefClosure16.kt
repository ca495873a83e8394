/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Passkey
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure16 : TypeReference<User.LinkedAccount.Passkey>()
