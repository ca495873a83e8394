/*
 * Sync sends a DELETE for the key quorum named by {key_quorum_id} and builds
 * KeyQuorumDeleteResponse from the reply.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.KeyQuorumDeleteResponseBody;
import io.lanvira.api.models.operations.KeyQuorumDeleteRequest;
import io.lanvira.api.models.operations.KeyQuorumDeleteResponse;

public class KeyQuorumDelete {

    public static class Sync extends JsonOperation<KeyQuorumDeleteRequest, KeyQuorumDeleteResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Keeps a typed body, KeyQuorumDeleteResponseBody, read only from JSON replies.
            super(sdkConfiguration, "DELETE", "/v1/key_quorums/{key_quorum_id}", KeyQuorumDeleteResponseBody.class, KeyQuorumDeleteResponse::new);
        }
    }
}
