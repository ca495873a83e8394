/*
 * Sync posts to the wallet authenticate path through the shared JsonOperation flow and wraps the
 * reply in WalletAuthenticateResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletAuthenticateResponseBody;
import io.lanvira.api.models.operations.WalletAuthenticateRequest;
import io.lanvira.api.models.operations.WalletAuthenticateResponse;

public class WalletAuthenticate {

    public static class Sync extends JsonOperation<WalletAuthenticateRequest, WalletAuthenticateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // A JSON reply is parsed as WalletAuthenticateResponseBody; otherwise the body is
            // null.
            super(sdkConfiguration, "POST", "/v1/wallets/authenticate", WalletAuthenticateResponseBody.class, WalletAuthenticateResponse::new);
        }
    }
}
