/*
 * Jackson TypeReference naming Wallet as the target type for WalletJsonHandler1.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference

import io.lanvira.api.models.wallets.Wallet

class WalletJsonHandler1Type : TypeReference<Wallet>() {}
