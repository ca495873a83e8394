/*
 * Describes the inputs for fetching one rule. The annotations map the two IDs to the policy_id and
 * rule_id path parameters and map the app ID to the lanvira-app-id header. Both IDs are required
 * and are checked in the three-argument constructor, which the nested Builder's build() and the
 * two-argument constructor also reach. The app ID may stay null and is exposed as an Optional. The
 * withX methods change the instance in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class RetrieveRuleRequest {

    /**
     * The ID of the policy.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=policy_id")
    private String policyId;

    /**
     * The ID of the rule.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=rule_id")
    private String ruleId;

    /**
     * Sent as the lanvira-app-id header; may be null, in which case it is left out of the request.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Only null is rejected: either ID being null throws IllegalArgumentException naming the
     * field. No format or length check is made.
     */
    @JsonCreator
    public RetrieveRuleRequest(
            @Nonnull String policyId,
            @Nonnull String ruleId,
            @Nullable String lanviraAppId) {
        this.policyId = Optional.ofNullable(policyId)
                .orElseThrow(() -> new IllegalArgumentException("policyId cannot be null"));
        this.ruleId = Optional.ofNullable(ruleId)
                .orElseThrow(() -> new IllegalArgumentException("ruleId cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }

    public RetrieveRuleRequest(
            @Nonnull String policyId,
            @Nonnull String ruleId) {
        // Leaves the app ID null, so lanviraAppId() returns Optional.empty() for requests built
        // this way.
        this(policyId, ruleId, null);
    }

    /**
     * The ID of the policy.
     */
    public String policyId() {
        return policyId;
    }

    /**
     * The ID of the rule.
     */
    public String ruleId() {
        return ruleId;
    }

    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The ID of the policy.
     */
    public RetrieveRuleRequest withPolicyId(@Nonnull String policyId) {
        // Changes this instance instead of returning a copy, so every holder of the same request
        // sees the new ID.
        Utils.checkNotNull(policyId, "policyId");
        this.policyId = policyId;
        return this;
    }

    /**
     * The ID of the rule.
     */
    public RetrieveRuleRequest withRuleId(@Nonnull String ruleId) {
        Utils.checkNotNull(ruleId, "ruleId");
        this.ruleId = ruleId;
        return this;
    }

    public RetrieveRuleRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetrieveRuleRequest other = (RetrieveRuleRequest) o;
        return Utils.enhancedDeepEquals(this.policyId, other.policyId)
                && Utils.enhancedDeepEquals(this.ruleId, other.ruleId)
                && Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. Changing any of them through a withX method
        // changes the hash.
        return Utils.enhancedHash(
                policyId, ruleId, lanviraAppId);
    }

    @Override
    public String toString() {
        return Utils.toString(RetrieveRuleRequest.class,
                "policyId", policyId,
                "ruleId", ruleId,
                "lanviraAppId", lanviraAppId);
    }

    /**
     * Required values are checked twice. Each required setter passes its value to
     * Utils.checkNotNull, and build() hands everything to the constructor, so skipping policyId or
     * ruleId fails there with IllegalArgumentException.
     */
    public final static class Builder {

        private String policyId;

        private String ruleId;

        private String lanviraAppId;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The ID of the policy.
         */
        public Builder policyId(@Nonnull String policyId) {
            Utils.checkNotNull(policyId, "policyId");
            this.policyId = policyId;
            return this;
        }

        /**
         * The ID of the rule.
         */
        public Builder ruleId(@Nonnull String ruleId) {
            Utils.checkNotNull(ruleId, "ruleId");
            this.ruleId = ruleId;
            return this;
        }

        /**
         * A null value is accepted and leaves the app ID unset.
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public RetrieveRuleRequest build() {
            return new RetrieveRuleRequest(
                    policyId, ruleId, lanviraAppId);
        }
    }
}
