/*
 * Fluent front end for the create-wallet call. The setters record the app ID, idempotency key and
 * body in a WalletCreateRequest.Builder, and call() builds the request and runs it through a new
 * WalletCreate.Sync operation, doRequest first and then handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletCreate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class WalletCreateRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final WalletCreateRequest.Builder pojoBuilder;
    private WalletCreateRequest request;
    /**
     * Set by any setter; while it is false, _buildRequest() skips building and returns the request
     * field, which nothing else assigns, so call() passes null to doRequest.
     */
    private boolean _setterCalled;

    public WalletCreateRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = WalletCreateRequest.builder();
    }

    /**
     * Lanvira app ID.
     */
    public WalletCreateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Idempotency key for the request.
     */
    public WalletCreateRequestBuilder lanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
        pojoBuilder.lanviraIdempotencyKey(lanviraIdempotencyKey);
        _setterCalled = true;
        return this;
    }

    public WalletCreateRequestBuilder requestBody(@Nonnull WalletCreateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    private WalletCreateRequest _buildRequest() {
        // Rebuilding on every call means repeated call() invocations send the builder's values as
        // they stand at that moment.
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Create a new wallet
     */
    public WalletCreateResponse call() throws Exception {
        Operations.RequestOperation<WalletCreateRequest, WalletCreateResponse> operation = new WalletCreate.Sync(sdkConfiguration);
        return operation.handleResponse(
                            operation.doRequest(
                                _buildRequest()));
    }
}
