/*
 * Jackson TypeReference targeting the EthereumTransaction condition type, with its nested generic
 * information kept.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class EthereumTransactionTypeRef :
    TypeReference<PolicyUpdateParams.Rule.Condition.EthereumTransaction>()
