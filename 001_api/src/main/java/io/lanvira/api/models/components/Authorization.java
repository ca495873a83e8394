/*
 * Holds one authorization record as a mutable value object that Jackson reads and writes under
 * snake_case keys such as chain_id and y_parity. The JSON creator and Builder.build() both end in
 * the same constructor, so the five reference fields are non-null once an instance exists. The
 * with-methods then change fields in place and return the same instance. Equality, hashing and
 * toString cover all six fields through the shared Utils helpers.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class Authorization {

    /**
     * Address of the contract to authorize.
     */
    @JsonProperty("contract")
    private String contract;

    @JsonProperty("chain_id")
    private EthereumSign7702AuthorizationRpcResponseChainId chainId;

    @JsonProperty("nonce")
    private EthereumSign7702AuthorizationRpcResponseNonce nonce;

    @JsonProperty("r")
    private String r;

    @JsonProperty("s")
    private String s;

    /**
     * Primitive double, so unlike the other fields it can never be null and is not checked; when
     * the Builder never sets it, it arrives here as 0.0.
     */
    @JsonProperty("y_parity")
    private double yParity;

    /**
     * Each reference argument goes through Optional.ofNullable(...).orElseThrow in declaration
     * order, so a null fails with an IllegalArgumentException naming the first null field; with
     * both contract and s null, only contract is reported.
     */
    @JsonCreator
    public Authorization(
            @JsonProperty("contract") @Nonnull String contract,
            @JsonProperty("chain_id") @Nonnull EthereumSign7702AuthorizationRpcResponseChainId chainId,
            @JsonProperty("nonce") @Nonnull EthereumSign7702AuthorizationRpcResponseNonce nonce,
            @JsonProperty("r") @Nonnull String r,
            @JsonProperty("s") @Nonnull String s,
            @JsonProperty("y_parity") double yParity) {
        this.contract = Optional.ofNullable(contract)
                .orElseThrow(() -> new IllegalArgumentException("contract cannot be null"));
        this.chainId = Optional.ofNullable(chainId)
                .orElseThrow(() -> new IllegalArgumentException("chainId cannot be null"));
        this.nonce = Optional.ofNullable(nonce)
                .orElseThrow(() -> new IllegalArgumentException("nonce cannot be null"));
        this.r = Optional.ofNullable(r)
                .orElseThrow(() -> new IllegalArgumentException("r cannot be null"));
        this.s = Optional.ofNullable(s)
                .orElseThrow(() -> new IllegalArgumentException("s cannot be null"));
        this.yParity = yParity;
    }
    
    /**
     * Address of the contract to authorize.
     */
    public String contract() {
        return contract;
    }

    public EthereumSign7702AuthorizationRpcResponseChainId chainId() {
        return chainId;
    }

    public EthereumSign7702AuthorizationRpcResponseNonce nonce() {
        return nonce;
    }

    public String r() {
        return r;
    }

    public String s() {
        return s;
    }

    public double yParity() {
        return yParity;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Address of the contract to authorize.
     */
    public Authorization withContract(@Nonnull String contract) {
        // Changes this instance rather than a copy, after passing the argument through
        // Utils.checkNotNull, so every holder of the same reference sees the new contract.
        Utils.checkNotNull(contract, "contract");
        this.contract = contract;
        return this;
    }
    
    public Authorization withChainId(@Nonnull EthereumSign7702AuthorizationRpcResponseChainId chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }
    
    public Authorization withNonce(@Nonnull EthereumSign7702AuthorizationRpcResponseNonce nonce) {
        Utils.checkNotNull(nonce, "nonce");
        this.nonce = nonce;
        return this;
    }
    
    public Authorization withR(@Nonnull String r) {
        Utils.checkNotNull(r, "r");
        this.r = r;
        return this;
    }
    
    public Authorization withS(@Nonnull String s) {
        Utils.checkNotNull(s, "s");
        this.s = s;
        return this;
    }
    
    /**
     * No null check is possible for a primitive, so any double, including NaN, is stored as given.
     */
    public Authorization withYParity(double yParity) {
        this.yParity = yParity;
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
        // Fields are compared pairwise, stopping at the first mismatch; yParity is autoboxed to
        // Double for the call, and the getClass() test above keeps subclass instances unequal.
        Authorization other = (Authorization) o;
        return 
            Utils.enhancedDeepEquals(this.contract, other.contract) &&
            Utils.enhancedDeepEquals(this.chainId, other.chainId) &&
            Utils.enhancedDeepEquals(this.nonce, other.nonce) &&
            Utils.enhancedDeepEquals(this.r, other.r) &&
            Utils.enhancedDeepEquals(this.s, other.s) &&
            Utils.enhancedDeepEquals(this.yParity, other.yParity);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; because the with-methods mutate them,
        // an instance kept as a HashMap key or HashSet element must not be changed afterwards.
        return Utils.enhancedHash(
            contract, chainId, nonce, r, s, yParity);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Authorization.class,
                "contract", contract,
                "chainId", chainId,
                "nonce", nonce,
                "r", r,
                "s", s,
                "yParity", yParity);
    }

    /**
     * Collects fields one call at a time in any order; the rule that all five references are
     * present is checked only in build().
     */
    public final static class Builder {

        private String contract;
        
        private EthereumSign7702AuthorizationRpcResponseChainId chainId;
        
        private EthereumSign7702AuthorizationRpcResponseNonce nonce;
        
        private String r;
        
        private String s;
        
        private double yParity;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Address of the contract to authorize.
         */
        public Builder contract(@Nonnull String contract) {
            Utils.checkNotNull(contract, "contract");
            this.contract = contract;
            return this;
        }
        
        public Builder chainId(@Nonnull EthereumSign7702AuthorizationRpcResponseChainId chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }
        
        public Builder nonce(@Nonnull EthereumSign7702AuthorizationRpcResponseNonce nonce) {
            Utils.checkNotNull(nonce, "nonce");
            this.nonce = nonce;
            return this;
        }
        
        public Builder r(@Nonnull String r) {
            Utils.checkNotNull(r, "r");
            this.r = r;
            return this;
        }
        
        public Builder s(@Nonnull String s) {
            Utils.checkNotNull(s, "s");
            this.s = s;
            return this;
        }
        
        public Builder yParity(double yParity) {
            this.yParity = yParity;
            return this;
        }
        
        /**
         * Delegates to the public constructor, so builder().contract(c).build() throws
         * IllegalArgumentException for the missing chainId.
         */
        public Authorization build() {

            return new Authorization(
                contract, chainId, nonce, r, s, yParity);
        }

    }
}
