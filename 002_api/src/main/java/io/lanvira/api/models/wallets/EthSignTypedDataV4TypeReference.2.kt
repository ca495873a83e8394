/*
 * Captures the nested EthSignTypedDataV4 type so Jackson can deserialize that response shape.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

internal class EthSignTypedDataV4TypeReference :
    TypeReference<WalletRpcResponse.EthSignTypedDataV4>()
