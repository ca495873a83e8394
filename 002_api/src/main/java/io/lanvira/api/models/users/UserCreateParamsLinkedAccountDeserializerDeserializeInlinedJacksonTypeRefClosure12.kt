/*
 * A Jackson TypeReference that captures LinkedAccount.LinkedIn, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure12 :
    TypeReference<UserCreateParams.LinkedAccount.LinkedIn>()
