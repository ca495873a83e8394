/*
 * Jackson type token for reading JSON into the EthSignTransaction body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class EthSignTransactionTypeReference :
    TypeReference<WalletRpcParams.Body.EthSignTransaction>()
