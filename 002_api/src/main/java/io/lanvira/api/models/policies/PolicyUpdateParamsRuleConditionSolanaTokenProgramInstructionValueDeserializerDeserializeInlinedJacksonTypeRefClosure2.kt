package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclassing TypeReference keeps the full List<String> type at runtime, which erasure would strip
 * from a plain Class object.
 */
class PolicyUpdateParamsRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 : TypeReference<List<String>>()
