/*
 * Builds and sends a wallet retrieve call through a fluent interface. Each setter forwards to one
 * internal WalletRetrieveRequest.Builder and records that a value was set. call() then builds the
 * request, runs a synchronous WalletRetrieve operation with the shared configuration, and turns
 * the reply into a WalletRetrieveResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletRetrieve;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class WalletRetrieveRequestBuilder {

    private WalletRetrieveRequest request;
    private final WalletRetrieveRequest.Builder pojoBuilder;

    private final SDKConfiguration sdkConfiguration;

    public WalletRetrieveRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = WalletRetrieveRequest.builder();
    }
    
    /**
     * Stays false until a setter runs; once it is true, every call() rebuilds from pojoBuilder, so
     * later setter calls show up in later requests.
     */
    private boolean _setterCalled;

    public WalletRetrieveRequestBuilder walletId(@Nonnull String walletId) {
        pojoBuilder.walletId(walletId);
        _setterCalled = true;
        return this;
    }

    public WalletRetrieveRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    
    /**
     * With no setter call, request is never assigned and null is returned; pojoBuilder keeps its
     * values between calls.
     */
    private WalletRetrieveRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public WalletRetrieveResponse call() throws Exception {
        Operations.RequestOperation<WalletRetrieveRequest, WalletRetrieveResponse> operation = new WalletRetrieve.Sync(sdkConfiguration);
        WalletRetrieveRequest req = _buildRequest();
        return operation.handleResponse(operation.doRequest(req));
    }
}
