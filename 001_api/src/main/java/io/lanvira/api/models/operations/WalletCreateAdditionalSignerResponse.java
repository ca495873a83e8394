/*
 * Wraps the single signer_id value returned when an additional signer is created; Jackson maps it
 * through the annotated field. Instances come from the JSON creator constructor or from the
 * Builder, and withSignerId changes the instance in place and returns it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class WalletCreateAdditionalSignerResponse {
    /**
     * The ID in Lanvira’s API of the signer
     */
    @JsonProperty("signer_id")
    private String signerId;
    
    /**
     * Jackson calls this creator with the signer_id value. Builder.build calls the same
     * constructor, so both paths run the checkNotNull call on signerId.
     */
    @JsonCreator
    public WalletCreateAdditionalSignerResponse(
            @JsonProperty("signer_id") String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
    }
    
    /**
     * The ID in Lanvira’s API of the signer
     */
    @JsonIgnore
    public String signerId() {
        return signerId;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * The ID in Lanvira’s API of the signer
     */
    public WalletCreateAdditionalSignerResponse withSignerId(String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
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
        WalletCreateAdditionalSignerResponse other = (WalletCreateAdditionalSignerResponse) o;
        // Equality and the hash below depend only on signerId, so two responses carrying equal IDs
        // count as the same key in hash-based collections.
        return 
            Objects.deepEquals(this.signerId, other.signerId);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            signerId);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(WalletCreateAdditionalSignerResponse.class,
                "signerId", signerId);
    }
    
    public final static class Builder {
        
        private String signerId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * The ID in Lanvira’s API of the signer
         */
        public Builder signerId(String signerId) {
            Utils.checkNotNull(signerId, "signerId");
            this.signerId = signerId;
            return this;
        }
        
        /**
         * A builder whose signerId was never set passes null on to the constructor's checkNotNull
         * call; nothing is checked in build itself.
         */
        public WalletCreateAdditionalSignerResponse build() {
            return new WalletCreateAdditionalSignerResponse(
                signerId);
        }
    }
}
