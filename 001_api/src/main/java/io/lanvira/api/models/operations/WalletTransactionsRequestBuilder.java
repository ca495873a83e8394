/*
 * Runs the wallet transaction history call. A WalletTransactionsRequest set through request(...)
 * is passed to a new WalletTransactions.Sync built from the SDK configuration. Its doRequest sends
 * the request, and its handleResponse turns the reply into a WalletTransactionsResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.WalletTransactions;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * Get a wallet&#39;s transaction history
 * 
 * &lt;p&gt;Fetch a paginated list of all wallet transactions.
 */
public class WalletTransactionsRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    private WalletTransactionsRequest request;

    public WalletTransactionsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Has to be called before call(), since the constructor leaves the request unset. A null
     * request is refused here.
     */
    public WalletTransactionsRequestBuilder request(@Nonnull WalletTransactionsRequest request) {
        this.request = Utils.checkNotNull(request, "request");
        return this;
    }

    private WalletTransactionsRequest _buildRequest() {
        return request;
    }

    /**
     * A new operation object is created for every call, and doRequest's result goes straight into
     * handleResponse. Any failure propagates as the declared Exception.
     */
    public WalletTransactionsResponse call() throws Exception {
        Operations.RequestOperation<WalletTransactionsRequest, WalletTransactionsResponse> _operation = new WalletTransactions.Sync(sdkConfiguration);
        return _operation.handleResponse(_operation.doRequest(_buildRequest()));
    }

}
