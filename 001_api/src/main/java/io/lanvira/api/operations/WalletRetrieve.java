/*
 * Sync sends a GET for the wallet at {wallet_id} and wraps the reply in WalletRetrieveResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletRetrieveWallet;
import io.lanvira.api.models.operations.WalletRetrieveRequest;
import io.lanvira.api.models.operations.WalletRetrieveResponse;

public class WalletRetrieve {

    public static class Sync extends JsonOperation<WalletRetrieveRequest, WalletRetrieveResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The body type is WalletRetrieveWallet, parsed only for JSON replies.
            super(sdkConfiguration, "GET", "/v1/wallets/{wallet_id}", WalletRetrieveWallet.class, WalletRetrieveResponse::new);
        }
    }
}
