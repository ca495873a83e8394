/*
 * Captures the nested Secp256k1Sign type so Jackson can deserialize that response shape.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

internal class Secp256k1SignTypeReference :
    TypeReference<WalletRpcResponse.Secp256k1Sign>()
