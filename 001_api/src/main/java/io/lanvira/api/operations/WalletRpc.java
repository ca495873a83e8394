/*
 * Sync posts to the rpc path of the wallet at {wallet_id} and returns WalletRpcResponse through
 * JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.models.operations.WalletRpcRequest;
import io.lanvira.api.models.operations.WalletRpcResponse;

public class WalletRpc {

    public static class Sync extends JsonOperation<WalletRpcRequest, WalletRpcResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are read as WalletRpcResponseBody.
            super(sdkConfiguration, "POST", "/v1/wallets/{wallet_id}/rpc", WalletRpcResponseBody.class, WalletRpcResponse::new);
        }
    }
}
