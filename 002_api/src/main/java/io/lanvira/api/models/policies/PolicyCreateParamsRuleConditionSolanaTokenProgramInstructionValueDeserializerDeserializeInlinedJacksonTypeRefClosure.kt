package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

// Type token for reading the value as a single string.
internal class PolicyCreateParamsRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<String>()
