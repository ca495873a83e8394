/*
 * Jackson TypeReference giving WalletListPageResponse as the target of WalletListPageJsonHandler.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference

import io.lanvira.api.models.wallets.WalletListPageResponse

class WalletListPageJsonHandlerType : TypeReference<WalletListPageResponse>() {}
