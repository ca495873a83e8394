package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclasses TypeReference so Jackson is handed the target type String when it reads a JSON value.
 */
class PolicyUpdateParamsRuleConditionSolanaSystemProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure : TypeReference<String>()
