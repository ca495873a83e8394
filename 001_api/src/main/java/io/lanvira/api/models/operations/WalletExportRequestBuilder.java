/*
 * Fluent front end for the export-wallet call. Each setter forwards its value to a
 * WalletExportRequest.Builder and records that a setter ran, and call() builds the request and
 * passes it through a new WalletExport.Sync, doRequest then handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.WalletExportRequestBody;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletExport;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class WalletExportRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final WalletExportRequest.Builder pojoBuilder;
    private WalletExportRequest request;
    /**
     * Tracks whether any setter ran; with none, the request field is never assigned and call()
     * hands null to doRequest.
     */
    private boolean _setterCalled;

    public WalletExportRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = WalletExportRequest.builder();
    }

    /**
     * ID of the wallet.
     */
    public WalletExportRequestBuilder walletId(@Nonnull String walletId) {
        pojoBuilder.walletId(walletId);
        _setterCalled = true;
        return this;
    }

    /**
     * Lanvira app ID.
     */
    public WalletExportRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Authorization signature sent in the lanvira-authorization-signature header.
     */
    public WalletExportRequestBuilder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }

    public WalletExportRequestBuilder walletExportRequestBody(@Nonnull WalletExportRequestBody walletExportRequestBody) {
        pojoBuilder.walletExportRequestBody(walletExportRequestBody);
        _setterCalled = true;
        return this;
    }

    private WalletExportRequest _buildRequest() {
        // Builds even when only some setters ran. For example, calling only lanviraAppId("x") and
        // then call() reaches the WalletExportRequest constructor with a null walletId, which
        // throws IllegalArgumentException before any request is sent.
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Export a wallet
     */
    public WalletExportResponse call() throws Exception {
        Operations.RequestOperation<WalletExportRequest, WalletExportResponse> operation = new WalletExport.Sync(sdkConfiguration);
        return operation.handleResponse(
                            operation.doRequest(
                                _buildRequest()));
    }
}
