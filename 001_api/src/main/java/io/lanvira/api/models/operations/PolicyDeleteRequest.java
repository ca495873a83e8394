/*
 * Holds the inputs for deleting one policy: a required policy ID and two optional header values.
 * The constructor rejects a null ID. The two header values may stay null and are returned as
 * Optional. Instances are mutable, since the with methods change the object in place and return
 * it. The nested Builder collects the same values and builds through the same constructor, so the
 * null check on the ID applies there too.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request for deleting one policy. The annotations map the fields to the policy_id path segment
 * and the lanvira-app-id and lanvira-authorization-signature headers.
 */
public class PolicyDeleteRequest {

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=policy_id")
    private String policyId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    @JsonCreator
    public PolicyDeleteRequest(
            @Nonnull String policyId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature) {
        // A null policyId throws IllegalArgumentException with the message below, both on direct
        // construction and from Builder.build().
        this.policyId = Optional.ofNullable(policyId)
                .orElseThrow(() -> new IllegalArgumentException("policyId cannot be null"));
        // Both header values are stored as given, null included; their accessors wrap them in
        // Optional instead of rejecting null.
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
    }

    /**
     * Shorthand for a request with only the ID. Both header fields stay null, so their accessors
     * return Optional.empty().
     */
    public PolicyDeleteRequest(@Nonnull String policyId) {
        this(policyId, null, null);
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

    /**
     * Authorization signature over the body of the request.
     * 
     */
    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The ID of the policy.
     * 
     */
    public PolicyDeleteRequest withPolicyId(@Nonnull String policyId) {
        // Changes this instance and returns it, so every holder of the same reference sees the new
        // ID.
        this.policyId = Utils.checkNotNull(policyId, "policyId");
        return this;
    }

    /**
     * Lanvira App ID.
     * 
     */
    public PolicyDeleteRequest withLanviraAppId(@Nullable String lanviraAppId) {
        // Unlike withPolicyId, this accepts null, which clears the stored header value.
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Authorization signature over the body of the request.
     * 
     */
    public PolicyDeleteRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison, rather than instanceof, means an instance of a subclass never
        // equals a PolicyDeleteRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyDeleteRequest other = (PolicyDeleteRequest) o;
        // All three fields are compared, the optional ones included, so two requests that differ
        // only in whether one header is null are unequal.
        return
            Utils.enhancedDeepEquals(this.policyId, other.policyId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Utils.enhancedHash(
            policyId, lanviraAppId, lanviraAuthorizationSignature);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyDeleteRequest.class,
                "policyId", policyId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature);
    }
    
    public final static class Builder {
 
        /**
         * Starts null, and build() throws IllegalArgumentException unless policyId(...) was called
         * first. For example, builder().lanviraAppId("a").build() fails in the constructor's
         * check.
         */
        private String policyId;
 
        private String lanviraAppId;
 
        private String lanviraAuthorizationSignature;
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The ID of the policy.
         * 
         */
        public Builder policyId(@Nonnull String policyId) {
            // Null is checked here as well, before build() runs.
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


        /**
         * Authorization signature over the body of the request.
         * 
         */
        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }

        public PolicyDeleteRequest build() {
            return new PolicyDeleteRequest(
                policyId, lanviraAppId, lanviraAuthorizationSignature);
        }
    
    }

}
