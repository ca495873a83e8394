/*
 * Holds a signer_id string and an override_policy_ids list as a Jackson-mapped value, made through
 * the JsonCreator constructor, the Builder, or by changing an existing instance with the with
 * methods. Each path passes both values through Utils.checkNotNull before storing them, and
 * equals, hashCode and toString all read the same two fields, so instances with equal values
 * compare and hash alike.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;

public class WalletUpdateAdditionalSignerRequest {

    @JsonProperty("signer_id")
    private String signerId;

    @JsonProperty("override_policy_ids")
    private java.util.List<String> overridePolicyIds;

    /**
     * Jackson calls this when reading JSON and matches each parameter to its key. The list is
     * stored as the same reference the caller passed, so later changes to that list show through
     * this object.
     */
    @JsonCreator
    public WalletUpdateAdditionalSignerRequest(
            @JsonProperty("signer_id") String signerId,
            @JsonProperty("override_policy_ids") java.util.List<String> overridePolicyIds) {
        Utils.checkNotNull(signerId, "signerId");
        Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
        this.signerId = signerId;
        this.overridePolicyIds = overridePolicyIds;
    }

    @JsonIgnore
    public String signerId() {
        return signerId;
    }

    @JsonIgnore
    public java.util.List<String> overridePolicyIds() {
        return overridePolicyIds;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place and returns it rather than a copy, so an instance already
     * used as a hash key gets a different hashCode afterwards.
     */
    public WalletUpdateAdditionalSignerRequest withSignerId(String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
        return this;
    }

    public WalletUpdateAdditionalSignerRequest withOverridePolicyIds(java.util.List<String> overridePolicyIds) {
        Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
        this.overridePolicyIds = overridePolicyIds;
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
        WalletUpdateAdditionalSignerRequest other = (WalletUpdateAdditionalSignerRequest) o;
        // No arrays are involved, so deepEquals falls back to String and List equals, and the
        // lists must hold equal ids in the same order: [a, b] does not equal [b, a].
        return 
            Objects.deepEquals(this.signerId, other.signerId) &&
            Objects.deepEquals(this.overridePolicyIds, other.overridePolicyIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            signerId,
            overridePolicyIds);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletUpdateAdditionalSignerRequest.class,
                "signerId", signerId,
                "overridePolicyIds", overridePolicyIds);
    }

    public final static class Builder {

        private String signerId;

        private java.util.List<String> overridePolicyIds;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder signerId(String signerId) {
            Utils.checkNotNull(signerId, "signerId");
            this.signerId = signerId;
            return this;
        }

        public Builder overridePolicyIds(java.util.List<String> overridePolicyIds) {
            Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
            this.overridePolicyIds = overridePolicyIds;
            return this;
        }
        
        /**
         * Passes both fields straight to the constructor, so a builder whose setter was never
         * called hands null to the constructor's checks.
         */
        public WalletUpdateAdditionalSignerRequest build() {

            return new WalletUpdateAdditionalSignerRequest(
                signerId, overridePolicyIds);
        }
    }
}
