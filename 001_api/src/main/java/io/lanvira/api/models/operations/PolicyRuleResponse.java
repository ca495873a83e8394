package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.PolicyAction;
import io.lanvira.api.models.components.PolicyCondition;
import io.lanvira.api.models.components.PolicyMethod;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

/**
 * A rule specifying allowed transaction methods and conditions
 */
public class PolicyRuleResponse {

    /**
     * A human-readable name for the rule
     * 
     */
    @JsonProperty("name")
    private String name;

    /**
     * The wallet method to apply the rule to
     * 
     */
    @JsonProperty("method")
    private PolicyMethod method;

    /**
     * The conditions the rule checks; it must not be null but may be an empty list.
     */
    @JsonProperty("conditions")
    private List<PolicyCondition> conditions;

    /**
     * The action to take if each condition is satisfied
     * 
     */
    @JsonProperty("action")
    private PolicyAction action;

    /**
     * A unique ID for the rule.
     * 
     */
    @JsonProperty("id")
    private String id;

    /**
     * Jackson builds instances through this constructor, so a response missing name, method,
     * conditions, action or id throws IllegalArgumentException while being parsed.
     */
    @JsonCreator
    public PolicyRuleResponse(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("method") @Nonnull PolicyMethod method,
            @JsonProperty("conditions") @Nonnull List<PolicyCondition> conditions,
            @JsonProperty("action") @Nonnull PolicyAction action,
            @JsonProperty("id") @Nonnull String id) {
        this.name = Optional.ofNullable(name)
                .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        // The list is kept as the same reference, not copied, so outside changes to it show up
        // here.
        this.conditions = Optional.ofNullable(conditions)
                .orElseThrow(() -> new IllegalArgumentException("conditions cannot be null"));
        this.action = Optional.ofNullable(action)
                .orElseThrow(() -> new IllegalArgumentException("action cannot be null"));
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
    }

    /**
     * A human-readable name for the rule
     * 
     */
    public String name() {
        return name;
    }

    /**
     * The wallet method to apply the rule to
     * 
     */
    public PolicyMethod method() {
        return method;
    }

    public List<PolicyCondition> conditions() {
        return conditions;
    }

    /**
     * The action to take if each condition is satisfied
     * 
     */
    public PolicyAction action() {
        return action;
    }

    /**
     * A unique ID for the rule.
     * 
     */
    public String id() {
        return id;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A human-readable name for the rule
     * 
     */
    public PolicyRuleResponse withName(@Nonnull String name) {
        this.name = Utils.checkNotNull(name, "name");
        return this;
    }

    /**
     * The wallet method to apply the rule to
     * 
     */
    public PolicyRuleResponse withMethod(@Nonnull PolicyMethod method) {
        this.method = Utils.checkNotNull(method, "method");
        return this;
    }

    /**
     * Swaps in the whole conditions list; null is rejected, and the new list is stored without
     * copying.
     */
    public PolicyRuleResponse withConditions(@Nonnull List<PolicyCondition> conditions) {
        this.conditions = Utils.checkNotNull(conditions, "conditions");
        return this;
    }

    /**
     * The action to take if each condition is satisfied
     * 
     */
    public PolicyRuleResponse withAction(@Nonnull PolicyAction action) {
        this.action = Utils.checkNotNull(action, "action");
        return this;
    }

    /**
     * A unique ID for the rule.
     * 
     */
    public PolicyRuleResponse withId(@Nonnull String id) {
        this.id = Utils.checkNotNull(id, "id");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyRuleResponse other = (PolicyRuleResponse) o;
        // The conditions lists are compared element by element, so rules with equal conditions in
        // a different order are not equal.
        return
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.method, other.method) &&
            Utils.enhancedDeepEquals(this.conditions, other.conditions) &&
            Utils.enhancedDeepEquals(this.action, other.action) &&
            Utils.enhancedDeepEquals(this.id, other.id);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, method, conditions,
            action, id);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyRuleResponse.class,
                "name", name,
                "method", method,
                "conditions", conditions,
                "action", action,
                "id", id);
    }
    
    /**
     * Every builder field starts as null; build() goes through the validating constructor, so all
     * five must be set or it throws.
     */
    public final static class Builder {
 
        private String name;
 
        private PolicyMethod method;
 
        private List<PolicyCondition> conditions;
 
        private PolicyAction action;
 
        private String id;
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * A human-readable name for the rule
         * 
         */
        public Builder name(@Nonnull String name) {
            this.name = Utils.checkNotNull(name, "name");
            return this;
        }


        /**
         * The wallet method to apply the rule to
         * 
         */
        public Builder method(@Nonnull PolicyMethod method) {
            this.method = Utils.checkNotNull(method, "method");
            return this;
        }


        public Builder conditions(@Nonnull List<PolicyCondition> conditions) {
            this.conditions = Utils.checkNotNull(conditions, "conditions");
            return this;
        }


        /**
         * The action to take if each condition is satisfied
         * 
         */
        public Builder action(@Nonnull PolicyAction action) {
            this.action = Utils.checkNotNull(action, "action");
            return this;
        }


        /**
         * A unique ID for the rule.
         * 
         */
        public Builder id(@Nonnull String id) {
            this.id = Utils.checkNotNull(id, "id");
            return this;
        }

        /**
         * Fails with IllegalArgumentException if any setter was skipped.
         */
        public PolicyRuleResponse build() {
            return new PolicyRuleResponse(
                name, method, conditions,
                action, id);
        }
    
    }

}
