/*
 * Jackson type token that lets a deserializer read a value as a String.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

internal class PolicyRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<String>()
