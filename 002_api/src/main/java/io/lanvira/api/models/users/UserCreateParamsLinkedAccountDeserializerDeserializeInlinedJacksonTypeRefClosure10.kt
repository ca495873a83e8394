/*
 * A Jackson TypeReference that captures LinkedAccount.Tiktok, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure10 :
    TypeReference<UserCreateParams.LinkedAccount.Tiktok>()
