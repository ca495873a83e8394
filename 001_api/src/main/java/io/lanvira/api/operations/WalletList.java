/*
 * Sync sends a GET to the wallet collection path, which WalletCreate posts to, and returns
 * WalletListResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletListResponseBody;
import io.lanvira.api.models.operations.WalletListRequest;
import io.lanvira.api.models.operations.WalletListResponse;

public class WalletList {

    public static class Sync extends JsonOperation<WalletListRequest, WalletListResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become WalletListResponseBody.
            super(sdkConfiguration, "GET", "/v1/wallets", WalletListResponseBody.class, WalletListResponse::new);
        }
    }
}
