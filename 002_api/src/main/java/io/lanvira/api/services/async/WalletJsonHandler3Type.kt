/*
 * TypeReference that tells Jackson to build a Wallet for WalletJsonHandler3.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference

import io.lanvira.api.models.wallets.Wallet

class WalletJsonHandler3Type : TypeReference<Wallet>() {}
