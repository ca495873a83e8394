/*
 * Sync sends a DELETE for one rule, its path naming both {policy_id} and {rule_id}, and builds
 * DeleteRuleResponse from the reply.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.DeleteRuleResponseBody;
import io.lanvira.api.models.operations.DeleteRuleRequest;
import io.lanvira.api.models.operations.DeleteRuleResponse;

public class DeleteRule {

    public static class Sync extends JsonOperation<DeleteRuleRequest, DeleteRuleResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Unlike PolicyDelete, this keeps a typed body, DeleteRuleResponseBody.
            super(sdkConfiguration, "DELETE", "/v1/policies/{policy_id}/rules/{rule_id}", DeleteRuleResponseBody.class, DeleteRuleResponse::new);
        }
    }
}
