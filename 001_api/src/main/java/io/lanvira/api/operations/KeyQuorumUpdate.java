/*
 * Sync sends a PATCH to the key quorum at {key_quorum_id} and wraps the reply in
 * KeyQuorumUpdateResponse through JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.KeyQuorumUpdateResponseBody;
import io.lanvira.api.models.operations.KeyQuorumUpdateRequest;
import io.lanvira.api.models.operations.KeyQuorumUpdateResponse;

public class KeyQuorumUpdate {

    public static class Sync extends JsonOperation<KeyQuorumUpdateRequest, KeyQuorumUpdateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The typed body is KeyQuorumUpdateResponseBody, null for non-JSON replies.
            super(sdkConfiguration, "PATCH", "/v1/key_quorums/{key_quorum_id}", KeyQuorumUpdateResponseBody.class, KeyQuorumUpdateResponse::new);
        }
    }
}
