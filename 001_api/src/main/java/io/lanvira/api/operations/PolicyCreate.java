/*
 * Sync posts to the policy collection path and builds PolicyCreateResponse through JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.PolicyCreateResponseBody;
import io.lanvira.api.models.operations.PolicyCreateRequest;
import io.lanvira.api.models.operations.PolicyCreateResponse;

public class PolicyCreate {

    public static class Sync extends JsonOperation<PolicyCreateRequest, PolicyCreateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become PolicyCreateResponseBody; other content types leave the body
            // null.
            super(sdkConfiguration, "POST", "/v1/policies", PolicyCreateResponseBody.class, PolicyCreateResponse::new);
        }
    }
}
