package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;

import java.util.List;

/**
 * A rule as the rule endpoints return it; the same shape as the operations package's
 * {@link io.lanvira.api.models.operations.PolicyRuleResponse}, all five fields required.
 */
public class PolicyRuleResponse extends io.lanvira.api.models.operations.PolicyRuleResponse {

    /**
     * Unlike in PolicyRule, id is marked Nonnull here. All five values are passed unchanged to the
     * operations-package constructor.
     */
    @JsonCreator
    public PolicyRuleResponse(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("method") @Nonnull PolicyMethod method,
            @JsonProperty("conditions") @Nonnull List<PolicyCondition> conditions,
            @JsonProperty("action") @Nonnull PolicyAction action,
            @JsonProperty("id") @Nonnull String id) {
        super(name, method, conditions, action, id);
    }
}
