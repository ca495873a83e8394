/*
 * A Jackson TypeReference that captures LinkedAccount.Google, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure4 :
    TypeReference<UserCreateParams.LinkedAccount.Google>()
