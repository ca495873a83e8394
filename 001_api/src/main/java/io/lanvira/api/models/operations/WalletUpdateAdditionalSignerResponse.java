/*
 * Wraps a single signer_id string for Jackson and offers the same three ways to get an instance:
 * the creator constructor, the Builder, and the in-place withSignerId.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class WalletUpdateAdditionalSignerResponse {

    @JsonProperty("signer_id")
    private String signerId;

    @JsonCreator
    public WalletUpdateAdditionalSignerResponse(
            @JsonProperty("signer_id") String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
    }

    @JsonIgnore
    public String signerId() {
        return signerId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public WalletUpdateAdditionalSignerResponse withSignerId(String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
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
        WalletUpdateAdditionalSignerResponse other = (WalletUpdateAdditionalSignerResponse) o;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        return 
            Objects.deepEquals(this.signerId, other.signerId);
    }

    @Override
    public int hashCode() {
        // Objects.hash puts the single field into a one-element array, so the result is 31 plus
        // the string's hash: for signerId "a" (hash 97) that gives 128, not 97.
        return Objects.hash(
            signerId);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletUpdateAdditionalSignerResponse.class,
                "signerId", signerId);
    }

    public final static class Builder {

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
         * If signerId was never set, null goes on to the constructor's check.
         */
        public WalletUpdateAdditionalSignerResponse build() {

            return new WalletUpdateAdditionalSignerResponse(
                signerId);
        }
    }
}
