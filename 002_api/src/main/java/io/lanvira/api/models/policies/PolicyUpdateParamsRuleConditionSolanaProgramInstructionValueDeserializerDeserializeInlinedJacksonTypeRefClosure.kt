/*
 * Subclasses TypeReference so Jackson is handed the target type String when it reads a JSON value.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyUpdateParamsRuleConditionSolanaProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure : TypeReference<String>()
