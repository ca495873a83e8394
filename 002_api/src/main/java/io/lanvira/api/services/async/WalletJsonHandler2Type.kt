/*
 * TypeReference used by WalletJsonHandler2 so Jackson deserializes into Wallet.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference

import io.lanvira.api.models.wallets.Wallet

class WalletJsonHandler2Type : TypeReference<Wallet>() {}
