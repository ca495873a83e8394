/*
 * Returns the JWT authentication response parsed from a typed HTTP response by delegating to its
 * parse method.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse

internal object WalletServiceAsyncImplAuthenticateWithJwtClosure :
    (HttpResponseFor<WalletAuthenticateWithJwtResponse>) -> WalletAuthenticateWithJwtResponse {

    override fun invoke(
        response: HttpResponseFor<WalletAuthenticateWithJwtResponse>
    ): WalletAuthenticateWithJwtResponse {
        // Nothing is caught here, so any exception from parse reaches the caller unchanged.
        return response.parse()
    }
}
