/*
 * Runs the wallet RPC call. The caller sets a WalletRpcRequest, then call() hands it to a new
 * WalletRpc.Sync built from the SDK configuration, which sends it and turns the reply into a
 * WalletRpcResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletRpc;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * Sign transaction, send transaction, or sign a message with a wallet
 */
public class WalletRpcRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    private WalletRpcRequest request;

    public WalletRpcRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Must be called before call(), because the constructor leaves the request unset.
     */
    public WalletRpcRequestBuilder request(@Nonnull WalletRpcRequest request) {
        this.request = Utils.checkNotNull(request, "request");
        return this;
    }

    private WalletRpcRequest _buildRequest() {
        return request;
    }

    /**
     * A fresh operation object is made on each call, and handleResponse only sees the raw result
     * of doRequest for this same request. Failures from either step propagate as the declared
     * Exception.
     */
    public WalletRpcResponse call() throws Exception {
        Operations.RequestOperation<WalletRpcRequest, WalletRpcResponse> _operation = new WalletRpc.Sync(sdkConfiguration);
        return _operation.handleResponse(_operation.doRequest(_buildRequest()));
    }

}
