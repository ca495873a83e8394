/*
 * Jackson TypeReference that keeps List<String> intact at runtime, so the String element type
 * survives erasure.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionEthereumCalldataValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<List<String>>()
