/*
 * Jackson TypeReference subclass whose generic superclass keeps User.LinkedAccount.Spotify
 * readable at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure12 : TypeReference<User.LinkedAccount.Spotify>()
