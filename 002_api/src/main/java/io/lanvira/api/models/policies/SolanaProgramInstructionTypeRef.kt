/*
 * Jackson TypeReference targeting the SolanaProgramInstruction condition type, with its nested
 * generic information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class SolanaProgramInstructionTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.SolanaProgramInstruction>()
