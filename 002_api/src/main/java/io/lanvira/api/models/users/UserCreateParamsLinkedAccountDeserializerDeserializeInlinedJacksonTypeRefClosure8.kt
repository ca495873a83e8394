/*
 * A Jackson TypeReference that captures LinkedAccount.Spotify, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure8 :
    TypeReference<UserCreateParams.LinkedAccount.Spotify>()
