/*
 * Jackson type token for reading JSON into the EthSignTypedDataV4 body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class EthSignTypedDataV4TypeReference :
    TypeReference<WalletRpcParams.Body.EthSignTypedDataV4>()
