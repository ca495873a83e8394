/*
 * Assembles a WalletUpdateRequest step by step and sends it through the synchronous WalletUpdate
 * operation. Each setter forwards its value to the wrapped WalletUpdateRequest.Builder and sets
 * _setterCalled. call() then builds the request, passes it to doRequest and hands the raw result
 * to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletUpdate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class WalletUpdateRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final WalletUpdateRequest.Builder pojoBuilder;
    /**
     * Remains null until _buildRequest runs after at least one setter.
     */
    private WalletUpdateRequest request;
    
    /**
     * Set by every setter and never cleared.
     */
    private boolean _setterCalled;
    
    public WalletUpdateRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = WalletUpdateRequest.builder();
    }
    
    
    /**
     * Wallet ID of the Wallet to update
     */
    public WalletUpdateRequestBuilder walletId(@Nonnull String walletId) {
        pojoBuilder.walletId(walletId);
        _setterCalled = true;
        return this;
    }
    
    /**
     * The Lanvira App's application ID.
     */
    public WalletUpdateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    
    /**
     * The signature of the canonical request, signed with the app's authorization private key.
     */
    public WalletUpdateRequestBuilder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }
    
    public WalletUpdateRequestBuilder requestBody(@Nonnull WalletUpdateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }
    
    private WalletUpdateRequest _buildRequest() {
        // With no setter called, the field is still null and that null is what gets returned.
        if (_setterCalled) {
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Sync method for calling WalletUpdate
     */
    public WalletUpdateResponse call() throws Exception {
        // A new Sync operation is created on each call, sharing this builder's sdkConfiguration.
        Operations.RequestOperation<WalletUpdateRequest, WalletUpdateResponse> operation = new WalletUpdate.Sync(sdkConfiguration);
        // Any exception from sending or from handling the response propagates to the caller
        // through throws Exception.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
