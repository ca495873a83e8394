/*
 * Sync posts to the key quorum collection path, which has no placeholders, and wraps the reply in
 * KeyQuorumCreateResponse via JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.KeyQuorumCreateResponseBody;
import io.lanvira.api.models.operations.KeyQuorumCreateRequest;
import io.lanvira.api.models.operations.KeyQuorumCreateResponse;

public class KeyQuorumCreate {

    public static class Sync extends JsonOperation<KeyQuorumCreateRequest, KeyQuorumCreateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are read as KeyQuorumCreateResponseBody.
            super(sdkConfiguration, "POST", "/v1/key_quorums", KeyQuorumCreateResponseBody.class, KeyQuorumCreateResponse::new);
        }
    }
}
