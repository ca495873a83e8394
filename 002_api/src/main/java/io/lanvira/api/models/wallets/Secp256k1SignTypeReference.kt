/*
 * Jackson type token for reading JSON into the Secp256k1Sign body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class Secp256k1SignTypeReference : TypeReference<WalletRpcParams.Body.Secp256k1Sign>()
