/*
 * Holds one policy rule as sent in a request: a name, the PolicyMethod it targets, a list of
 * PolicyCondition and a PolicyAction. Instances come from the Jackson creator or from the Builder,
 * whose build funnels into the same constructor, so both paths run the same per-field
 * checkNotNull. Equality and hashing cover all four fields and require identical runtime classes.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;

/**
 * A rule to add to a policy: the wallet method it applies to, its conditions and its action.
 */
public class PolicyRuleRequestBody {

    /**
     * A human-readable name for the rule
     */
    @JsonProperty("name")
    private String name;

    /**
     * The wallet method to apply the rule to
     */
    @JsonProperty("method")
    private PolicyMethod method;

    /**
     * The conditions the rule checks
     */
    @JsonProperty("conditions")
    private List<PolicyCondition> conditions;

    /**
     * The action to take if each condition is satisfied
     */
    @JsonProperty("action")
    private PolicyAction action;

    /**
     * Each argument goes through Utils.checkNotNull with its field name as the label, and the
     * field holds whatever that call returns.
     */
    @JsonCreator
    public PolicyRuleRequestBody(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("method") @Nonnull PolicyMethod method,
            @JsonProperty("conditions") @Nonnull List<PolicyCondition> conditions,
            @JsonProperty("action") @Nonnull PolicyAction action) {
        this.name = Utils.checkNotNull(name, "name");
        this.method = Utils.checkNotNull(method, "method");
        this.conditions = Utils.checkNotNull(conditions, "conditions");
        this.action = Utils.checkNotNull(action, "action");
    }

    public String name() {
        return name;
    }

    public PolicyMethod method() {
        return method;
    }

    public List<PolicyCondition> conditions() {
        return conditions;
    }

    public PolicyAction action() {
        return action;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass rather than using instanceof, so a subclass such as PolicyRule is
        // never equal to a base instance with the same fields, which keeps equals symmetric with
        // PolicyRule's override.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyRuleRequestBody other = (PolicyRuleRequestBody) o;
        return Utils.enhancedDeepEquals(this.name, other.name)
                && Utils.enhancedDeepEquals(this.method, other.method)
                && Utils.enhancedDeepEquals(this.conditions, other.conditions)
                && Utils.enhancedDeepEquals(this.action, other.action);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal rules share a hash.
        return Utils.enhancedHash(name, method, conditions, action);
    }

    @Override
    public String toString() {
        return Utils.toString(PolicyRuleRequestBody.class,
                "name", name,
                "method", method,
                "conditions", conditions,
                "action", action);
    }

    /**
     * A mutable staging object whose fields start null and are filled only by the setters below.
     */
    public static final class Builder {
        private String name;
        private PolicyMethod method;
        private List<PolicyCondition> conditions;
        private PolicyAction action;

        private Builder() {}

        /**
         * Each setter applies checkNotNull to its argument when it is called and returns this for
         * chaining.
         */
        public Builder name(@Nonnull String name) {
            this.name = Utils.checkNotNull(name, "name");
            return this;
        }

        public Builder method(@Nonnull PolicyMethod method) {
            this.method = Utils.checkNotNull(method, "method");
            return this;
        }

        public Builder conditions(@Nonnull List<PolicyCondition> conditions) {
            this.conditions = Utils.checkNotNull(conditions, "conditions");
            return this;
        }

        public Builder action(@Nonnull PolicyAction action) {
            this.action = Utils.checkNotNull(action, "action");
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and that null reaches the
         * constructor's checkNotNull for the field; build can run again to make another instance
         * from the same values.
         */
        public PolicyRuleRequestBody build() {
            return new PolicyRuleRequestBody(name, method, conditions, action);
        }
    }
}
