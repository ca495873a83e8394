/*
 * Subclassing TypeReference keeps the full List<String> type at runtime, which erasure would strip
 * from a plain Class object.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyUpdateParamsRuleConditionSolanaProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 : TypeReference<List<String>>()
