package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.TransactionRetrieve;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Fluent front end that collects fields in a TransactionRetrieveRequest.Builder and sends the request
 * synchronously.
 */
public class TransactionRetrieveRequestBuilder {

    /**
     * Null until a setter runs; after that it holds the request from the most recent build.
     */
    private TransactionRetrieveRequest request;
    private final TransactionRetrieveRequest.Builder pojoBuilder;

    private final SDKConfiguration sdkConfiguration;

    public TransactionRetrieveRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = TransactionRetrieveRequest.builder();
    }
    
    /**
     * Set by any setter; until then _buildRequest returns the null request field and no request
     * object is built.
     */
    private boolean _setterCalled;

    public TransactionRetrieveRequestBuilder transactionId(@Nonnull String transactionId) {
        pojoBuilder.transactionId(transactionId);
        _setterCalled = true;
        return this;
    }

    public TransactionRetrieveRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        // Even lanviraAppId(null) counts as a setter call, so the next call() builds and throws if
        // transactionId was never set.
        _setterCalled = true;
        return this;
    }
    
    /**
     * Rebuilds on every call once a setter ran, so later setter calls are picked up; build()
     * throws if transactionId was never set.
     */
    private TransactionRetrieveRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Creates a new TransactionRetrieve.Sync per call and may throw from building, sending or response
     * handling.
     */
    public TransactionRetrieveResponse call() throws Exception {
        Operations.RequestOperation<TransactionRetrieveRequest, TransactionRetrieveResponse> operation = new TransactionRetrieve.Sync(sdkConfiguration);
        // Building comes before doRequest, so a missing transactionId throws before anything is
        // sent.
        TransactionRetrieveRequest req = _buildRequest();
        return operation.handleResponse(operation.doRequest(req));
    }
}
