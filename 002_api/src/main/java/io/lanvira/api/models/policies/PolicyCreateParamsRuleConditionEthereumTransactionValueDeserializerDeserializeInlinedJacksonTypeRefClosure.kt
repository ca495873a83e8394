/*
 * Jackson TypeReference telling the mapper to read the token as a String.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class PolicyCreateParamsRuleConditionEthereumTransactionValueDeserializerDeserializeInlinedJacksonTypeRefClosure :
    TypeReference<String>()
