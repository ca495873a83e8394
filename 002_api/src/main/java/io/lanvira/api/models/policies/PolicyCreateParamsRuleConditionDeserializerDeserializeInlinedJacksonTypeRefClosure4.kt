/*
 * Jackson TypeReference that names EthereumTypedDataMessage as the type the mapper should build.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionDeserializerDeserializeInlinedJacksonTypeRefClosure4 :
    TypeReference<PolicyCreateParams.Rule.Condition.EthereumTypedDataMessage>()
