/*
 * Sync posts to the wallet collection path and builds WalletCreateResponse through JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletCreateResponseBody;
import io.lanvira.api.models.operations.WalletCreateRequest;
import io.lanvira.api.models.operations.WalletCreateResponse;

public class WalletCreate {

    public static class Sync extends JsonOperation<WalletCreateRequest, WalletCreateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The body is WalletCreateResponseBody, read only from JSON replies.
            super(sdkConfiguration, "POST", "/v1/wallets", WalletCreateResponseBody.class, WalletCreateResponse::new);
        }
    }
}
