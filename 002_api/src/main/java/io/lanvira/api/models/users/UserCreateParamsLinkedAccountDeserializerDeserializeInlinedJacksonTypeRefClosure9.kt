/*
 * A Jackson TypeReference that captures LinkedAccount.Instagram, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure9 :
    TypeReference<UserCreateParams.LinkedAccount.Instagram>()
