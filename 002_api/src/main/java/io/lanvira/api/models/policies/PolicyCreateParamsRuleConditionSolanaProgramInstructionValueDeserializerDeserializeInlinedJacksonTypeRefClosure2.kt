package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

// Type token for reading the value as a list of strings.
internal class PolicyCreateParamsRuleConditionSolanaProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<List<String>>()
