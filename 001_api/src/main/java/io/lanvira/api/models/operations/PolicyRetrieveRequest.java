/*
 * Holds the inputs for reading one policy: a required policy ID and an optional app ID header
 * value. The constructor rejects a null ID and keeps a null app ID, which the accessor returns as
 * Optional.empty(). The with methods change the instance in place and return it. The nested
 * Builder gathers the same two values and builds through the same constructor, so its null check
 * applies there as well.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request for reading one policy. policy_id goes in the path and lanvira-app-id, which is optional,
 * goes in a header.
 */
public class PolicyRetrieveRequest {

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=policy_id")
    private String policyId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @JsonCreator
    public PolicyRetrieveRequest(
            @Nonnull String policyId,
            @Nullable String lanviraAppId) {
        // A null ID throws IllegalArgumentException with the message below, and Builder.build()
        // reaches this check too.
        this.policyId = Optional.ofNullable(policyId)
                .orElseThrow(() -> new IllegalArgumentException("policyId cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }

    /**
     * Leaves lanviraAppId null.
     */
    public PolicyRetrieveRequest(@Nonnull String policyId) {
        this(policyId, null);
    }

    public String policyId() {
        return policyId;
    }

    /**
     * Lanvira App ID.
     * 
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The ID of the policy.
     * 
     */
    public PolicyRetrieveRequest withPolicyId(@Nonnull String policyId) {
        // Changes and returns this instance instead of a copy.
        this.policyId = Utils.checkNotNull(policyId, "policyId");
        return this;
    }

    /**
     * Lanvira App ID.
     * 
     */
    public PolicyRetrieveRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison makes an instance of a subclass unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyRetrieveRequest other = (PolicyRetrieveRequest) o;
        // Both fields are compared, so requests for the same policy with and without an app ID are
        // unequal.
        return
            Utils.enhancedDeepEquals(this.policyId, other.policyId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Utils.enhancedHash(
            policyId, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyRetrieveRequest.class,
                "policyId", policyId,
                "lanviraAppId", lanviraAppId);
    }
    
    public final static class Builder {
 
        /**
         * Stays null until policyId(...) is called. Without it, build() fails in the constructor;
         * for example, builder().lanviraAppId("a").build() throws IllegalArgumentException.
         */
        private String policyId;
 
        private String lanviraAppId;
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The ID of the policy.
         * 
         */
        public Builder policyId(@Nonnull String policyId) {
            this.policyId = Utils.checkNotNull(policyId, "policyId");
            return this;
        }


        /**
         * Lanvira App ID.
         * 
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public PolicyRetrieveRequest build() {
            return new PolicyRetrieveRequest(
                policyId, lanviraAppId);
        }
    
    }

}
