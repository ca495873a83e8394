/*
 * Stateless singleton function that turns a typed HTTP response into its parsed
 * WalletCreateWalletsWithRecoveryResponse; being an object, one instance is shared by every caller
 * and holds no state.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse

internal object WalletServiceAsyncImplCreateWalletsWithRecoveryClosure :
    (HttpResponseFor<WalletCreateWalletsWithRecoveryResponse>) ->
        WalletCreateWalletsWithRecoveryResponse {

    override fun invoke(
        response: HttpResponseFor<WalletCreateWalletsWithRecoveryResponse>
    ): WalletCreateWalletsWithRecoveryResponse {
        return response.parse()
    }
}
