/*
 * A Jackson TypeReference that captures LinkedAccount.Phone, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure3 :
    TypeReference<UserCreateParams.LinkedAccount.Phone>()
