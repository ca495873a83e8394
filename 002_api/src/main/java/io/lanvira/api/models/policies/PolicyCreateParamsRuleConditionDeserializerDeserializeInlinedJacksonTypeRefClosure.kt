/*
 * Jackson TypeReference whose type argument tells the mapper to produce an EthereumTransaction
 * condition.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<PolicyCreateParams.Rule.Condition.EthereumTransaction>()
