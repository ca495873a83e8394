/*
 * A Jackson TypeReference that captures LinkedAccount.CustomJwt, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure15 :
    TypeReference<UserCreateParams.LinkedAccount.CustomJwt>()
