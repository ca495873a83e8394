/*
 * Fluent front for wallet authentication: setters fill a WalletAuthenticateRequest builder, and
 * call() builds the request, sends it through a new synchronous operation and returns the handled
 * response. The request is built again on each call().
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletAuthenticate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class WalletAuthenticateRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final WalletAuthenticateRequest.Builder pojoBuilder;
    private WalletAuthenticateRequest request;
    /**
     * Set by either setter; while false, _buildRequest returns the null request field without
     * building.
     */
    private boolean _setterCalled;

    public WalletAuthenticateRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = WalletAuthenticateRequest.builder();
    }

    public WalletAuthenticateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public WalletAuthenticateRequestBuilder requestBody(@Nonnull WalletAuthenticateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    private WalletAuthenticateRequest _buildRequest() {
        // Once any setter has run, build() runs each time; setting only lanviraAppId(...) leaves
        // requestBody null and makes it throw IllegalArgumentException.
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    public WalletAuthenticateResponse call() throws Exception {
        Operations.RequestOperation<WalletAuthenticateRequest, WalletAuthenticateResponse> operation = new WalletAuthenticate.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
