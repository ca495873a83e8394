/*
 * Holds one entry of a wallet's additional_signers list, a single signer_id string. It has Jackson
 * mapping, an in-place with method, a Builder and value-based equality.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class WalletRetrieveAdditionalSigner {

    @JsonProperty("signer_id")
    private String signerId;

    /**
     * Jackson passes the value of the signer_id key here, and build() also ends in this
     * constructor.
     */
    @JsonCreator
    public WalletRetrieveAdditionalSigner(@JsonProperty("signer_id") String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
    }

    @JsonIgnore
    public String signerId() {
        return signerId;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it. Because hashCode depends on signerId, an instance
     * already held in a hash set ends up under a stale hash.
     */
    public WalletRetrieveAdditionalSigner withSignerId(String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletRetrieveAdditionalSigner other = (WalletRetrieveAdditionalSigner) o;
        return 
            Objects.deepEquals(this.signerId, other.signerId);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            signerId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletRetrieveAdditionalSigner.class,
                "signerId", signerId);
    }
    
    public static final class Builder {
        private String signerId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        public Builder signerId(String signerId) {
            Utils.checkNotNull(signerId, "signerId");
            this.signerId = signerId;
            return this;
        }
        
        /**
         * If signerId(...) was never called, the null field is handed to the constructor
         * unchanged; build() itself checks nothing.
         */
        public WalletRetrieveAdditionalSigner build() {
            return new WalletRetrieveAdditionalSigner(
                signerId);
        }
    }
}
