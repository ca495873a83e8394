/*
 * Request model holding a wallet type, address and chain type, all three required and written by
 * Jackson under the keys type, address and chain_type. Instances come from the JSON creator
 * constructor or from Builder.build(), which hands its collected values to that same constructor,
 * so the null checks run at build time. The withX methods change this object in place and return
 * it, so anyone holding a shared reference sees the change. equals, hashCode and toString all read
 * the same three fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Optional;

/**
 * WalletInput - Input for a wallet account. Includes the wallet address.
 */

public class LinkedAccountWalletInput implements LinkedAccountInput {
    
    /**
     * The wallet type
     */
    @JsonProperty("type")
    private LinkedAccountWalletInputType type;
    
    /**
     * The wallet address
     */
    @JsonProperty("address")
    private String address;
    
    /**
     * The chain type
     */
    @JsonProperty("chain_type")
    private LinkedAccountWalletInputChainType chainType;
    
    /**
     * Jackson uses this constructor when reading JSON. A null argument makes Optional.orElseThrow
     * raise IllegalArgumentException naming that field, so a key missing from the JSON or a
     * builder field never set fails here instead of later.
     */
    @JsonCreator
    public LinkedAccountWalletInput(
            @JsonProperty("type") @jakarta.annotation.Nonnull LinkedAccountWalletInputType type, 
            @JsonProperty("address") @jakarta.annotation.Nonnull String address, 
            @JsonProperty("chain_type") @jakarta.annotation.Nonnull LinkedAccountWalletInputChainType chainType) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        this.chainType = Optional.ofNullable(chainType)
                .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
    }
    
    /**
     * The wallet type
     */
    @Override
    public String type() {
        // Returns a String to satisfy the LinkedAccountInput contract, obtained by passing the
        // enum-typed field to Utils.discriminatorToString; the field itself keeps its enum type.
        return Utils.discriminatorToString(type);
    }
    
    /**
     * The wallet address
     */
    public String address() {
        return address;
    }
    
    /**
     * The chain type
     */
    public LinkedAccountWalletInputChainType chainType() {
        return chainType;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * The wallet type
     */
    public LinkedAccountWalletInput withType(@jakarta.annotation.Nonnull LinkedAccountWalletInputType type) {
        // The argument goes through Utils.checkNotNull before the field is overwritten. This
        // instance is modified and returned for chaining, not copied.
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }
    
    /**
     * The wallet address
     */
    public LinkedAccountWalletInput withAddress(@jakarta.annotation.Nonnull String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }
    
    /**
     * The chain type
     */
    public LinkedAccountWalletInput withChainType(@jakarta.annotation.Nonnull LinkedAccountWalletInputChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // LinkedAccountWalletInput, even when all fields match.
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountWalletInput other = (LinkedAccountWalletInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.address, other.address) &&
            Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
        return Utils.enhancedHash(
            type, address, chainType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountWalletInput.class,
                "type", type,
                "address", address,
                "chainType", chainType);
    }
    
    public final static class Builder {
        
        private LinkedAccountWalletInputType type;
        
        private String address;
        
        private LinkedAccountWalletInputChainType chainType;
        
        /**
         * Private, so Builder instances are obtained only through
         * LinkedAccountWalletInput.builder().
         */
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * The wallet type
         */
        public Builder type(@jakarta.annotation.Nonnull LinkedAccountWalletInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        
        
        /**
         * The wallet address
         */
        public Builder address(@jakarta.annotation.Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
        
        /**
         * The chain type
         */
        public Builder chainType(@jakarta.annotation.Nonnull LinkedAccountWalletInputChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }
        
        
        /**
         * Nothing is checked here. A field never set stays null and the constructor then throws;
         * for example, calling only type(...) and address(...) fails with "chainType cannot be
         * null".
         */
        public LinkedAccountWalletInput build() {
            return new LinkedAccountWalletInput(
                type, address, chainType);
        }
    }
}
