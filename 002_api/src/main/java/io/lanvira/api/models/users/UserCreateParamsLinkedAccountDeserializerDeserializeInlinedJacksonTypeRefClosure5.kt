/*
 * A Jackson TypeReference that captures LinkedAccount.Twitter, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure5 :
    TypeReference<UserCreateParams.LinkedAccount.Twitter>()
