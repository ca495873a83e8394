package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

// Type token for reading the value as a list of strings.
internal class PolicyCreateParamsRuleConditionSolanaSystemProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<List<String>>()
