/*
 * Jackson type token for List<String>; subclassing keeps the element type that erasure would
 * otherwise drop.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

internal class PolicyRuleConditionSolanaTokenProgramInstructionValueDeserializerDeserializeInlinedJacksonTypeRefClosure2 :
    TypeReference<List<String>>()
