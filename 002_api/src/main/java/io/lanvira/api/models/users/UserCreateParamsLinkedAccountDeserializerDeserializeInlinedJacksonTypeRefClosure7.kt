/*
 * A Jackson TypeReference that captures LinkedAccount.GitHub, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure7 :
    TypeReference<UserCreateParams.LinkedAccount.GitHub>()
