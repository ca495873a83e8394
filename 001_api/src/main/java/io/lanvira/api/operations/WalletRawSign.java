/*
 * Sync posts to the raw sign path of the wallet at {wallet_id} and builds WalletRawSignResponse
 * via JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.RawSignResponse;
import io.lanvira.api.models.operations.WalletRawSignRequest;
import io.lanvira.api.models.operations.WalletRawSignResponse;

public class WalletRawSign {

    public static class Sync extends JsonOperation<WalletRawSignRequest, WalletRawSignResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // A JSON reply is read as RawSignResponse.
            super(sdkConfiguration, "POST", "/v1/wallets/{wallet_id}/raw_sign", RawSignResponse.class, WalletRawSignResponse::new);
        }
    }
}
