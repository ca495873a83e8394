/*
 * Jackson TypeReference that names EthereumTypedDataDomain as the type the mapper should build.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionDeserializerDeserializeInlinedJacksonTypeRefClosure3 :
    TypeReference<PolicyCreateParams.Rule.Condition.EthereumTypedDataDomain>()
