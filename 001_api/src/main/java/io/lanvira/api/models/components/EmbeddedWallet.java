/*
 * Models a wallet by its address string alone, read from and written to JSON under the address
 * key. Construction through the JSON creator or Builder.build() rejects a null address with
 * IllegalArgumentException, and withAddress changes the address in place on the same instance.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EmbeddedWallet {

    /**
     * Wallet address.
     */
    @JsonProperty("address")
    private String address;

    @JsonCreator
    public EmbeddedWallet(
            @JsonProperty("address") @Nonnull String address) {
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
    }
    
    /**
     * Wallet address.
     */
    public String address() {
        return address;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Wallet address.
     */
    public EmbeddedWallet withAddress(@Nonnull String address) {
        // Mutates and returns this same object rather than a copy, so every holder of the
        // reference sees the change; avoid calling it on an instance stored as a hash key, since
        // hashCode depends on address.
        Utils.checkNotNull(address, "address");
        this.address = address;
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
        EmbeddedWallet other = (EmbeddedWallet) o;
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
        return Utils.toString(EmbeddedWallet.class,
                "address", address);
    }

    public final static class Builder {

        private String address;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Wallet address.
         */
        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
        public EmbeddedWallet build() {

            // An address never set on the builder stays null here, making build() throw
            // IllegalArgumentException with the message "address cannot be null".
            return new EmbeddedWallet(
                address);
        }

    }
}
