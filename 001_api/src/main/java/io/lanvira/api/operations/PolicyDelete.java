/*
 * Sync sends a DELETE for the policy at {policy_id} and returns PolicyDeleteResponse without any
 * parsed body.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.PolicyDeleteRequest;
import io.lanvira.api.models.operations.PolicyDeleteResponse;

public class PolicyDelete {

    public static class Sync extends JsonOperation<PolicyDeleteRequest, PolicyDeleteResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // No body class is passed, so JsonOperation closes the reply stream unread.
            super(sdkConfiguration, "DELETE", "/v1/policies/{policy_id}", PolicyDeleteResponse::new);
        }
    }
}
