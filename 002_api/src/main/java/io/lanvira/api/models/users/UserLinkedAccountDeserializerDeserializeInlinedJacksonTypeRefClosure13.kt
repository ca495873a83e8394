/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Tiktok readable
 * at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure13 : TypeReference<User.LinkedAccount.Tiktok>()
