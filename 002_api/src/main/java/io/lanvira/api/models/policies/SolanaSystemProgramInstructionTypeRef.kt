/*
 * Jackson TypeReference targeting the SolanaSystemProgramInstruction condition type, with its
 * nested generic information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class SolanaSystemProgramInstructionTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.SolanaSystemProgramInstruction>()
