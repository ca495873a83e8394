/*
 * Jackson type token for reading JSON into the SignAndSendTransaction body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class SignAndSendTransactionTypeReference :
    TypeReference<WalletRpcParams.Body.SignAndSendTransaction>()
