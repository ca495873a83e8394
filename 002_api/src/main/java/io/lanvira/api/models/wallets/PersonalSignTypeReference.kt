/*
 * Jackson type token for reading JSON into the PersonalSign body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class PersonalSignTypeReference : TypeReference<WalletRpcParams.Body.PersonalSign>()
