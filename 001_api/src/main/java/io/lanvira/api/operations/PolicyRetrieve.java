/*
 * Sync sends a GET for the policy at {policy_id}, the same path PolicyUpdate patches and
 * PolicyDelete deletes, and wraps the reply in PolicyRetrieveResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.PolicyRetrieveResponseBody;
import io.lanvira.api.models.operations.PolicyRetrieveRequest;
import io.lanvira.api.models.operations.PolicyRetrieveResponse;

public class PolicyRetrieve {

    public static class Sync extends JsonOperation<PolicyRetrieveRequest, PolicyRetrieveResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become PolicyRetrieveResponseBody.
            super(sdkConfiguration, "GET", "/v1/policies/{policy_id}", PolicyRetrieveResponseBody.class, PolicyRetrieveResponse::new);
        }
    }
}
