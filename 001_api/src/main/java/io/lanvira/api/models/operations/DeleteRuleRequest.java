/*
 * Carries the inputs of a delete-rule call, as the metadata annotations on the fields declare:
 * policy and rule ids for the policy_id and rule_id path parameters and two optional header
 * values, with no request body. policyId and ruleId are required, and the constructor throws
 * IllegalArgumentException when either is null. The header values may be null and come back as
 * Optional. Builder and DeleteRuleRequestBuilder create new instances through that constructor,
 * while the with* setters change an existing instance in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class DeleteRuleRequest {

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=policy_id")
    private String policyId;

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=rule_id")
    private String ruleId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    @JsonCreator
    public DeleteRuleRequest(
            @Nonnull String policyId,
            @Nonnull String ruleId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature) {
        // The checks run in declaration order, so when both ids are null the exception names
        // policyId.
        this.policyId = Optional.ofNullable(policyId)
                .orElseThrow(() -> new IllegalArgumentException("policyId cannot be null"));
        this.ruleId = Optional.ofNullable(ruleId)
                .orElseThrow(() -> new IllegalArgumentException("ruleId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
    }

    /**
     * Shortcut for a request with no header values; both Optional getters then return empty.
     */
    public DeleteRuleRequest(
            @Nonnull String policyId,
            @Nonnull String ruleId) {
        this(policyId, ruleId, null, null);
    }

    public String policyId() {
        return policyId;
    }

    public String ruleId() {
        return ruleId;
    }

    /**
     * Returns Optional.empty() rather than null when no app id was supplied.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }

    public static Builder builder() {
        return new Builder();
    }

    public DeleteRuleRequest withPolicyId(@Nonnull String policyId) {
        this.policyId = Utils.checkNotNull(policyId, "policyId");
        return this;
    }

    /**
     * Changes this instance and returns it, so any code holding the same object sees the new rule
     * id, and its hashCode changes.
     */
    public DeleteRuleRequest withRuleId(@Nonnull String ruleId) {
        this.ruleId = Utils.checkNotNull(ruleId, "ruleId");
        return this;
    }

    /**
     * Accepts null, which clears the header value.
     */
    public DeleteRuleRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public DeleteRuleRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DeleteRuleRequest other = (DeleteRuleRequest) o;
        // Compares both ids and both header values, so requests with the same ids but different
        // signatures are unequal.
        return
                Utils.enhancedDeepEquals(this.policyId, other.policyId) &&
                Utils.enhancedDeepEquals(this.ruleId, other.ruleId) &&
                Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
                Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                policyId, ruleId,
                lanviraAppId, lanviraAuthorizationSignature);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(DeleteRuleRequest.class,
                "policyId", policyId,
                "ruleId", ruleId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature);
    }

    /**
     * Fields start as null. For example, builder().policyId("p").build() reaches the constructor
     * with a null ruleId and throws IllegalArgumentException.
     */
    public final static class Builder {

        private String policyId;

        private String ruleId;

        private String lanviraAppId;

        private String lanviraAuthorizationSignature;

        private Builder() {
          // force use of static builder() method
        }


        public Builder policyId(@Nonnull String policyId) {
            this.policyId = Utils.checkNotNull(policyId, "policyId");
            return this;
        }


        public Builder ruleId(@Nonnull String ruleId) {
            this.ruleId = Utils.checkNotNull(ruleId, "ruleId");
            return this;
        }


        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }


        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }

        /**
         * Builds a new request from the current state on each call; header values left unset pass
         * through as null.
         */
        public DeleteRuleRequest build() {
            return new DeleteRuleRequest(
                    policyId,
                    ruleId,
                    lanviraAppId,
                    lanviraAuthorizationSignature);
        }
    }
}
