/*
 * Jackson TypeReference carrying SolanaProgramInstruction as the target type for reading a JSON
 * node.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionDeserializerDeserializeInlinedJacksonTypeRefClosure5 :
    TypeReference<PolicyCreateParams.Rule.Condition.SolanaProgramInstruction>()
