/*
 * Fixes WalletAuthenticateWithJwtResponse as the Jackson TypeReference target for the JWT JSON
 * handler.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference

import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse

class WalletAuthenticateWithJwtJsonHandlerType :
    TypeReference<WalletAuthenticateWithJwtResponse>() {}
