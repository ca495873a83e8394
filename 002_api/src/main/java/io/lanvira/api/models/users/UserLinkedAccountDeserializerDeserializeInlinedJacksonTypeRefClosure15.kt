/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.SmartWallet
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure15 : TypeReference<User.LinkedAccount.SmartWallet>()
