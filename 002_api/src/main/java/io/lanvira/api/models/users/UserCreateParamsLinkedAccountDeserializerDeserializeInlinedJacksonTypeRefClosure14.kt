/*
 * A Jackson TypeReference that captures LinkedAccount.Telegram, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure14 :
    TypeReference<UserCreateParams.LinkedAccount.Telegram>()
