/*
 * Jackson TypeReference whose type argument asks the mapper for a SolanaTokenProgramInstruction
 * condition.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionDeserializerDeserializeInlinedJacksonTypeRefClosure7 :
    TypeReference<PolicyCreateParams.Rule.Condition.SolanaTokenProgramInstruction>()
