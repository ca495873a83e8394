/*
 * Jackson TypeReference that preserves List<String> at runtime, so elements are read as strings.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionEthereumTypedDataDomainValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<List<String>>()
