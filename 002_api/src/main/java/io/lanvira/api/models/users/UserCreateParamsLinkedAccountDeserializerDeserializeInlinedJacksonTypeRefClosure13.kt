/*
 * A Jackson TypeReference that captures LinkedAccount.Farcaster, so the generic target type stays
 * available at runtime.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.core.type.TypeReference

class UserCreateParamsLinkedAccountDeserializerDeserializeInlinedJacksonTypeRefClosure13 :
    TypeReference<UserCreateParams.LinkedAccount.Farcaster>()
