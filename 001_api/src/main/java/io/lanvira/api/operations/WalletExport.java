/*
 * Sync posts to the export path of the wallet at {wallet_id} and wraps the reply in
 * WalletExportResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.WalletExportResponseBody;
import io.lanvira.api.models.operations.WalletExportRequest;
import io.lanvira.api.models.operations.WalletExportResponse;

public class WalletExport {

    public static class Sync extends JsonOperation<WalletExportRequest, WalletExportResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Its body type comes from the components package, not the operations one.
            super(sdkConfiguration, "POST", "/v1/wallets/{wallet_id}/export", WalletExportResponseBody.class, WalletExportResponse::new);
        }
    }
}
