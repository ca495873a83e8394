/*
 * Jackson type token for reading JSON into the EthSendTransaction body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class EthSendTransactionTypeReference :
    TypeReference<WalletRpcParams.Body.EthSendTransaction>()
