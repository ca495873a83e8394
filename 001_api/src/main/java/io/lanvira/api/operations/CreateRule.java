/*
 * Sync posts a new rule under the policy named by the {policy_id} placeholder, using the shared
 * JsonOperation send-and-wrap flow.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.PolicyRuleResponse;
import io.lanvira.api.models.operations.CreateRuleRequest;
import io.lanvira.api.models.operations.CreateRuleResponse;

public class CreateRule {

    public static class Sync extends JsonOperation<CreateRuleRequest, CreateRuleResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become a PolicyRuleResponse body.
            super(sdkConfiguration, "POST", "/v1/policies/{policy_id}/rules", PolicyRuleResponse.class, CreateRuleResponse::new);
        }
    }
}
