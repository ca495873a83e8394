/*
 * Sync posts to the wallets-with-recovery collection path, separate from the plain wallet path
 * WalletCreate uses, and builds WalletWithRecoveryCreateResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateResponseBody;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateRequest;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateResponse;

public class WalletWithRecoveryCreate {

    public static class Sync extends JsonOperation<WalletWithRecoveryCreateRequest, WalletWithRecoveryCreateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are read as WalletWithRecoveryCreateResponseBody; other content types
            // leave the body null.
            super(sdkConfiguration, "POST", "/v1/wallets_with_recovery", WalletWithRecoveryCreateResponseBody.class, WalletWithRecoveryCreateResponse::new);
        }
    }
}
