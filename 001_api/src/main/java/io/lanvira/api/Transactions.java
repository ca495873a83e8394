/*
 * Runs the single transaction lookup either through a builder or through a direct call, and both
 * use the SDKConfiguration given at construction.
 */
package io.lanvira.api;

import io.lanvira.api.models.operations.SDKMethodInterfaces;
import io.lanvira.api.models.operations.TransactionRetrieveRequest;
import io.lanvira.api.models.operations.TransactionRetrieveRequestBuilder;
import io.lanvira.api.models.operations.TransactionRetrieveResponse;
import io.lanvira.api.operations.TransactionRetrieve;

import java.util.Optional;

/**
 * Entry point for the transaction endpoint: a builder, and the direct call declared in
 * SDKMethodInterfaces.
 */
public class Transactions implements SDKMethodInterfaces.MethodCallTransactionRetrieve {

    private final SDKConfiguration sdkConfiguration;

    /**
     * Package-private, so instances are made inside io.lanvira.api.
     */
    Transactions(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    public TransactionRetrieveRequestBuilder retrieve() {
        return new TransactionRetrieveRequestBuilder(sdkConfiguration);
    }

    @Override
    public TransactionRetrieveResponse retrieve(String transactionId, Optional<String> lanviraAppId) throws Exception {
        // An empty lanviraAppId becomes null and transactionId passes unchecked; each call builds
        // a new TransactionRetrieve.Sync, so nothing is cached between calls.
        return new TransactionRetrieve.Sync(sdkConfiguration).call(new TransactionRetrieveRequest(transactionId, lanviraAppId.orElse(null)));
    }
}
