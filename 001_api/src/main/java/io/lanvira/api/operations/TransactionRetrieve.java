/*
 * Sync sends a GET for the transaction at {transaction_id} through the shared JsonOperation flow
 * and wraps the result in TransactionRetrieveResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.TransactionRetrieveResponseBody;
import io.lanvira.api.models.operations.TransactionRetrieveRequest;
import io.lanvira.api.models.operations.TransactionRetrieveResponse;

public class TransactionRetrieve {

    public static class Sync extends JsonOperation<TransactionRetrieveRequest, TransactionRetrieveResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The body is parsed as TransactionRetrieveResponseBody only when the content type is
            // JSON.
            super(sdkConfiguration, "GET", "/v1/transactions/{transaction_id}", TransactionRetrieveResponseBody.class, TransactionRetrieveResponse::new);
        }
    }
}
