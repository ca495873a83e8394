/*
 * A Jackson TypeReference that captures LinkedAccount.Discord, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure6 :
    TypeReference<UserCreateParams.LinkedAccount.Discord>()
