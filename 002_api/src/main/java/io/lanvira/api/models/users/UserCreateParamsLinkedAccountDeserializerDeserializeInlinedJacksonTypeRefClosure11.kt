/*
 * A Jackson TypeReference that captures LinkedAccount.Apple, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure11 :
    TypeReference<UserCreateParams.LinkedAccount.Apple>()
