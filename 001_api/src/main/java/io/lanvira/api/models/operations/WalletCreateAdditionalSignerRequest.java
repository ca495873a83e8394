package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;

/**
 * Request body naming one signer and the policy IDs that apply to it. Both fields are required; an
 * empty list passes the checks.
 */
public class WalletCreateAdditionalSignerRequest {
    /**
     * The ID of the signer to add to the account
     */
    @JsonProperty("signer_id")
    private String signerId;
    
    /**
     * List of policy IDs to override for the signer
     */
    @JsonProperty("override_policy_ids")
    private List<String> overridePolicyIds;
    
    /**
     * A missing override_policy_ids in the JSON input is rejected here rather than defaulted to an
     * empty list.
     */
    @JsonCreator
    public WalletCreateAdditionalSignerRequest(
            @JsonProperty("signer_id") String signerId,
            @JsonProperty("override_policy_ids") List<String> overridePolicyIds) {
        Utils.checkNotNull(signerId, "signerId");
        Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
        this.signerId = signerId;
        // The caller's list is stored as given, so changes the caller makes to it later show
        // through this object.
        this.overridePolicyIds = overridePolicyIds;
    }
    
    /**
     * The ID of the signer to add to the account
     */
    @JsonIgnore
    public String signerId() {
        return signerId;
    }
    
    /**
     * List of policy IDs to override for the signer
     */
    @JsonIgnore
    public List<String> overridePolicyIds() {
        return overridePolicyIds;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * The ID of the signer to add to the account
     */
    public WalletCreateAdditionalSignerRequest withSignerId(String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
        return this;
    }
    
    /**
     * List of policy IDs to override for the signer
     */
    public WalletCreateAdditionalSignerRequest withOverridePolicyIds(List<String> overridePolicyIds) {
        Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
        this.overridePolicyIds = overridePolicyIds;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        WalletCreateAdditionalSignerRequest other = (WalletCreateAdditionalSignerRequest) o;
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
    public java.lang.String toString() {
        return Utils.toString(WalletCreateAdditionalSignerRequest.class,
                "signerId", signerId,
                "overridePolicyIds", overridePolicyIds);
    }
    
    /**
     * Both fields must be set before build(), since the constructor rejects nulls.
     */
    public final static class Builder {
        
        private String signerId;
        
        private List<String> overridePolicyIds;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * The ID of the signer to add to the account
         */
        public Builder signerId(String signerId) {
            Utils.checkNotNull(signerId, "signerId");
            this.signerId = signerId;
            return this;
        }
        
        
        /**
         * List of policy IDs to override for the signer
         */
        public Builder overridePolicyIds(List<String> overridePolicyIds) {
            Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
            this.overridePolicyIds = overridePolicyIds;
            return this;
        }
        
        public WalletCreateAdditionalSignerRequest build() {
            return new WalletCreateAdditionalSignerRequest(
                signerId,
                overridePolicyIds);
        }
    }
}
