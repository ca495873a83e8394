/*
 * Jackson TypeReference subclass whose generic superclass keeps
 * User.LinkedAccount.AuthorizationKey readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure4 : TypeReference<User.LinkedAccount.AuthorizationKey>()
