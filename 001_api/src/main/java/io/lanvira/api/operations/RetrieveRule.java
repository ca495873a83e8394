/*
 * Sync sends a GET for one rule at {policy_id} and {rule_id} and builds RetrieveRuleResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.PolicyRuleResponse;
import io.lanvira.api.models.operations.RetrieveRuleRequest;
import io.lanvira.api.models.operations.RetrieveRuleResponse;

public class RetrieveRule {

    public static class Sync extends JsonOperation<RetrieveRuleRequest, RetrieveRuleResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Reads the same PolicyRuleResponse body type that CreateRule reads.
            super(sdkConfiguration, "GET", "/v1/policies/{policy_id}/rules/{rule_id}", PolicyRuleResponse.class, RetrieveRuleResponse::new);
        }
    }
}
