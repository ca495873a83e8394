/*
 * Jackson TypeReference targeting the EthereumTypedDataMessage condition type, with its nested
 * generic information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class EthereumTypedDataMessageTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.EthereumTypedDataMessage>()
