/*
 * Jackson TypeReference targeting the EthereumCalldata condition type, with its nested generic
 * information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class EthereumCalldataTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.EthereumCalldata>()
