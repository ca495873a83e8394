/*
 * Sync sends a PATCH to the policy at {policy_id} through JsonOperation and returns
 * PolicyUpdateResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.PolicyUpdateResponseBody;
import io.lanvira.api.models.operations.PolicyUpdateRequest;
import io.lanvira.api.models.operations.PolicyUpdateResponse;

public class PolicyUpdate {

    public static class Sync extends JsonOperation<PolicyUpdateRequest, PolicyUpdateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // A JSON reply is read as PolicyUpdateResponseBody; otherwise the body is null.
            super(sdkConfiguration, "PATCH", "/v1/policies/{policy_id}", PolicyUpdateResponseBody.class, PolicyUpdateResponse::new);
        }
    }
}
