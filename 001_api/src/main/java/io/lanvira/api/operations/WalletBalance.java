/*
 * Sync sends a GET to the balance path of the wallet at {wallet_id} and returns
 * WalletBalanceResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletBalanceResponseBody;
import io.lanvira.api.models.operations.WalletBalanceRequest;
import io.lanvira.api.models.operations.WalletBalanceResponse;

public class WalletBalance {

    public static class Sync extends JsonOperation<WalletBalanceRequest, WalletBalanceResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are read as WalletBalanceResponseBody.
            super(sdkConfiguration, "GET", "/v1/wallets/{wallet_id}/balance", WalletBalanceResponseBody.class, WalletBalanceResponse::new);
        }
    }
}
