/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Google readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure9 : TypeReference<User.LinkedAccount.Google>()
