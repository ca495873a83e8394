/*
 * Sync sends a GET for the key quorum at {key_quorum_id}; the same path template serves the update
 * and delete operations with other methods.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.KeyQuorumRetrieveResponseBody;
import io.lanvira.api.models.operations.KeyQuorumRetrieveRequest;
import io.lanvira.api.models.operations.KeyQuorumRetrieveResponse;

public class KeyQuorumRetrieve {

    public static class Sync extends JsonOperation<KeyQuorumRetrieveRequest, KeyQuorumRetrieveResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become KeyQuorumRetrieveResponseBody.
            super(sdkConfiguration, "GET", "/v1/key_quorums/{key_quorum_id}", KeyQuorumRetrieveResponseBody.class, KeyQuorumRetrieveResponse::new);
        }
    }
}
