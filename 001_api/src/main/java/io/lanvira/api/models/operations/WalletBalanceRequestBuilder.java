package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletBalance;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * Binds one WalletBalanceRequest to the SDK configuration and runs it synchronously.
 */
public class WalletBalanceRequestBuilder {

    private WalletBalanceRequest request;
    
    private final SDKConfiguration sdkConfiguration;

    public WalletBalanceRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }
    
    public WalletBalanceRequestBuilder request(@Nonnull WalletBalanceRequest request) {
        // Null is rejected here, but call() without any request() passes null into doRequest.
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }
        
    private WalletBalanceRequest _buildRequest() {
        return this.request;
    }
    
    /**
     * Get Wallet Balance
     * <p>
     * Fetches the balance of a wallet by ID for the requested assets and chains.
     * 
     * @return The response from the API call
     */
    public WalletBalanceResponse call() throws java.lang.Exception  {
        // A new operation object is made on every call, so nothing is shared between calls.
        Operations.RequestOperation<WalletBalanceRequest, WalletBalanceResponse> operation = 
            new WalletBalance
                .Sync(sdkConfiguration);
        
        // The raw response from doRequest goes straight into handleResponse, which may throw.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
    
}
