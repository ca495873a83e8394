/*
 * Captures the nested PersonalSign type so Jackson can deserialize that response shape.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

internal class PersonalSignTypeReference : TypeReference<WalletRpcResponse.PersonalSign>()
