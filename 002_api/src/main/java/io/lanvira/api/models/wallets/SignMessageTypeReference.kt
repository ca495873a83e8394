/*
 * Jackson type token for reading JSON into the SignMessage body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class SignMessageTypeReference : TypeReference<WalletRpcParams.Body.SignMessage>()
