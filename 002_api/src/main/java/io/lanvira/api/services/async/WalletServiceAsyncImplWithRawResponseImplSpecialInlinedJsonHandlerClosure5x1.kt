/*
 * Jackson type token for WalletAuthenticateWithJwtResponse, subclassed so the full type survives
 * to runtime for reading.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse

class WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure5x1 :
    TypeReference<WalletAuthenticateWithJwtResponse>()
