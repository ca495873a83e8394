/*
 * Runs one raw-sign call: a caller stores a WalletRawSignRequest with request(), then call()
 * creates a synchronous WalletRawSign operation from the shared SDK configuration, sends the
 * request, and turns the HTTP reply into a WalletRawSignResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletRawSign;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

public class WalletRawSignRequestBuilder {

    private WalletRawSignRequest request;

    private final SDKConfiguration sdkConfiguration;

    public WalletRawSignRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    public WalletRawSignRequestBuilder request(@Nonnull WalletRawSignRequest request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }
    
    private WalletRawSignRequest _buildRequest() {
        return request;
    }

    /**
     * A new operation object is created on every call; if request() was never called, null is
     * passed to doRequest.
     */
    public WalletRawSignResponse call() throws Exception {
        Operations.RequestOperation<WalletRawSignRequest, WalletRawSignResponse> operation = new WalletRawSign.Sync(sdkConfiguration);
        WalletRawSignRequest req = _buildRequest();
        return operation.handleResponse(operation.doRequest(req));
    }
}
