/*
 * Jackson TypeReference whose type argument asks the mapper for a SolanaSystemProgramInstruction
 * condition.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionDeserializerDeserializeInlinedJacksonTypeRefClosure6 :
    TypeReference<PolicyCreateParams.Rule.Condition.SolanaSystemProgramInstruction>()
