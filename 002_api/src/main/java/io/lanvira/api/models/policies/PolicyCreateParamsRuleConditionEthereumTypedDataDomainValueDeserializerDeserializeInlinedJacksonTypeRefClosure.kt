/*
 * Jackson TypeReference that asks the mapper for a plain String result.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionEthereumTypedDataDomainValueDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<String>()
