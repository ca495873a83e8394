/*
 * Jackson TypeReference capturing plain String as the type to read a value into.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionEthereumCalldataValueDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<String>()
