package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclassing TypeReference keeps the full List<String> type at runtime, which erasure would strip
 * from a plain Class object.
 */
class PolicyUpdateParamsRuleConditionSolanaSystemProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 : TypeReference<List<String>>()
