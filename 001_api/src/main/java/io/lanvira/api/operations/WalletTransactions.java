/*
 * Sync sends a GET to the transactions path of the wallet at {wallet_id}, unlike
 * TransactionRetrieve which names one transaction, and returns WalletTransactionsResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletTransactionsResponseBody;
import io.lanvira.api.models.operations.WalletTransactionsRequest;
import io.lanvira.api.models.operations.WalletTransactionsResponse;

public class WalletTransactions {

    public static class Sync extends JsonOperation<WalletTransactionsRequest, WalletTransactionsResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become WalletTransactionsResponseBody.
            super(sdkConfiguration, "GET", "/v1/wallets/{wallet_id}/transactions", WalletTransactionsResponseBody.class, WalletTransactionsResponse::new);
        }
    }
}
