/*
 * Fluent front end for the list-wallets call: request() stores a WalletListRequest, and call()
 * sends it through a new WalletList.Sync operation with doRequest, then handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletList;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

public class WalletListRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private WalletListRequest request;

    public WalletListRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    public WalletListRequestBuilder request(@Nonnull WalletListRequest request) {
        Utils.checkNotNull(request, "request");
        // Keeps a reference, not a copy, so with* changes made to that WalletListRequest after
        // this call still reach the request sent by call().
        this.request = request;
        return this;
    }

    private WalletListRequest _buildRequest() {
        // Returns whatever request() stored, or null if request() was never called, with no
        // further building step.
        return request;
    }

    /**
     * List wallets
     */
    public WalletListResponse call() throws Exception {
        Operations.RequestOperation<WalletListRequest, WalletListResponse> operation = new WalletList.Sync(sdkConfiguration);
        return operation.handleResponse(
                            operation.doRequest(
                                _buildRequest()));
    }
}
