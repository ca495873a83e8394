package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * JSON body with the single "address" field. It is sent as given; nothing here checks whether it
 * is an email or a phone number.
 */
public class UserRetrieveByEmailAddressRequestBody {
    /**
     * Address can refer to either an email or phone number
     */
    @JsonProperty("address")
    private String address;

    @JsonCreator
    public UserRetrieveByEmailAddressRequestBody(
            @JsonProperty("address") @Nonnull String address) {
        // Required; a null, including JSON without "address", throws IllegalArgumentException.
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
    }

    /**
     * Address can refer to either an email or phone number
     */
    public String address() {
        return address;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Address can refer to either an email or phone number
     */
    public UserRetrieveByEmailAddressRequestBody withAddress(@Nonnull String address) {
        // Changes this instance in place and returns it.
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    /**
     * Two bodies are equal exactly when their addresses are equal; subclasses never match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRetrieveByEmailAddressRequestBody other = (UserRetrieveByEmailAddressRequestBody) o;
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
        return Utils.toString(UserRetrieveByEmailAddressRequestBody.class,
                "address", address);
    }
    
    /**
     * There is no default address; build() without an address call fails in the constructor.
     */
    public final static class Builder {
 
        private String address;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * Address can refer to either an email or phone number
         */
        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
    
        public UserRetrieveByEmailAddressRequestBody build() {
            return new UserRetrieveByEmailAddressRequestBody(
                address);
        }
    }
}
