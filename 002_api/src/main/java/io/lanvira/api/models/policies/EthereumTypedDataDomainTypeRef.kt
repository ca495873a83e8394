/*
 * Jackson TypeReference targeting the EthereumTypedDataDomain condition type, with its nested
 * generic information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class EthereumTypedDataDomainTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.EthereumTypedDataDomain>()
