/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Ethereum
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure18 : TypeReference<User.LinkedAccount.Ethereum>()
