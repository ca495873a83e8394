/*
 * Sync sends a PATCH to the wallet at {wallet_id} and wraps the reply in WalletUpdateResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletUpdateWallet;
import io.lanvira.api.models.operations.WalletUpdateRequest;
import io.lanvira.api.models.operations.WalletUpdateResponse;

public class WalletUpdate {

    public static class Sync extends JsonOperation<WalletUpdateRequest, WalletUpdateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // A JSON reply is parsed as WalletUpdateWallet.
            super(sdkConfiguration, "PATCH", "/v1/wallets/{wallet_id}", WalletUpdateWallet.class, WalletUpdateResponse::new);
        }
    }
}
