/*
 * Jackson TypeReference targeting the SolanaTokenProgramInstruction condition type, with its
 * nested generic information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class SolanaTokenProgramInstructionTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.SolanaTokenProgramInstruction>()
