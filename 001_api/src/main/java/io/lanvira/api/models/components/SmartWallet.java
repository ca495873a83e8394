/*
 * Holds the single required address string of a smart wallet account and maps it to the JSON key
 * "address". The constructor rejects null, and Builder.address and withAddress both call
 * Utils.checkNotNull before storing the value. Setters change the object in place and return it so
 * calls can be chained.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SmartWallet {


    /**
     * The account's address.
     */
    @JsonProperty("address")
    private String address;

    @JsonCreator
    public SmartWallet(
            @JsonProperty("address") @Nonnull String address) {
        // A missing "address" key in the JSON reaches this point as null and raises
        // IllegalArgumentException rather than leaving the field empty.
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
    }

    /**
     * The account's address.
     */
    public String address() {
        return address;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The account's address.
     */
    public SmartWallet withAddress(@Nonnull String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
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
        SmartWallet other = (SmartWallet) o;
        // Two wallets are equal only when they have the same class and matching address strings.
        return
            Utils.enhancedDeepEquals(this.address, other.address);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            address);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SmartWallet.class,
                "address", address);
    }
    
    public final static class Builder {

        private String address;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
        public SmartWallet build() {
            
            // If address(...) was never called, the builder passes null and construction fails.
            return new SmartWallet(
                address);
        }
    }
}
