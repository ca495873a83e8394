/*
 * Jackson type token for reading JSON into the SignTransaction body variant.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class SignTransactionTypeReference :
    TypeReference<WalletRpcParams.Body.SignTransaction>()
