package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.RpcChainType;
import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class Secp256k1SignRequest {

    @JsonProperty("method")
    private MethodSecp256k1SignRequest method;

    @JsonProperty("params")
    private Secp256k1SignParams params;

    /**
     * Required when multiple wallets are attached to the workspace. The Wallet&#39;s address to use for the request.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * Optional required when multiple chain wallets are attached to the workspace. Refers to chain types such as `ethereum`, `solana`, `cosmos`, etc.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    /**
     * The id of the server-side wallet to use for the request
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    /**
     * method and params are required. address, chain_type and wallet_id must be non-null
     * Optionals; JSON output omits them when they are empty.
     */
    @JsonCreator
    public Secp256k1SignRequest(
            @JsonProperty("method") MethodSecp256k1SignRequest method,
            @JsonProperty("params") Secp256k1SignParams params,
            @JsonProperty("address") Optional<String> address,
            @JsonProperty("chain_type") Optional<? extends RpcChainType> chainType,
            @JsonProperty("wallet_id") Optional<String> walletId) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(params, "params");
        Utils.checkNotNull(address, "address");
        Utils.checkNotNull(chainType, "chainType");
        Utils.checkNotNull(walletId, "walletId");
        this.method = method;
        this.params = params;
        this.address = address;
        this.chainType = chainType;
        this.walletId = walletId;
    }
    
    /**
     * Convenience constructor for the common case where none of the optional targeting fields are
     * set.
     */
    public Secp256k1SignRequest(
            MethodSecp256k1SignRequest method,
            Secp256k1SignParams params) {
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }
    
    @JsonIgnore
    public MethodSecp256k1SignRequest method() {
        return method;
    }

    @JsonIgnore
    public Secp256k1SignParams params() {
        return params;
    }

    /**
     * Required when multiple wallets are attached to the workspace. The Wallet&#39;s address to use for the request.
     */
    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    /**
     * Optional required when multiple chain wallets are attached to the workspace. Refers to chain types such as `ethereum`, `solana`, `cosmos`, etc.
     */
    @JsonIgnore
    public Optional<RpcChainType> chainType() {
        // Unchecked cast that narrows the wildcard; the field is only ever read through this type.
        return (Optional<RpcChainType>) chainType;
    }

    /**
     * The id of the server-side wallet to use for the request
     */
    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }

    public final static Builder builder() {
        return new Builder();
    }

    public Secp256k1SignRequest withMethod(MethodSecp256k1SignRequest method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public Secp256k1SignRequest withParams(Secp256k1SignParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * Required when multiple wallets are attached to the workspace. The Wallet&#39;s address to use for the request.
     */
    public Secp256k1SignRequest withAddress(String address) {
        // A null argument is rejected. To clear the address, use the Optional overload with
        // Optional.empty().
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }

    /**
     * Required when multiple wallets are attached to the workspace. The Wallet&#39;s address to use for the request.
     */
    public Secp256k1SignRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    /**
     * Optional required when multiple chain wallets are attached to the workspace. Refers to chain types such as `ethereum`, `solana`, `cosmos`, etc.
     */
    public Secp256k1SignRequest withChainType(RpcChainType chainType) {
        // Same rule as withAddress: null is rejected here, and clearing goes through the Optional
        // overload.
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }

    /**
     * Optional required when multiple chain wallets are attached to the workspace. Refers to chain types such as `ethereum`, `solana`, `cosmos`, etc.
     */
    public Secp256k1SignRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * The id of the server-side wallet to use for the request
     */
    public Secp256k1SignRequest withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }

    /**
     * The id of the server-side wallet to use for the request
     */
    public Secp256k1SignRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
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
        Secp256k1SignRequest other = (Secp256k1SignRequest) o;
        // All five fields count toward equality, including which optional targeting fields are
        // present.
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                method,
                params,
                address,
                chainType,
                walletId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Secp256k1SignRequest.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    /**
     * method and params have no defaults, so build() throws if either is unset. The optional
     * fields start empty.
     */
    public final static class Builder {
 
        private MethodSecp256k1SignRequest method;
 
        private Secp256k1SignParams params;
 
        private Optional<String> address = Optional.empty();
 
        private Optional<? extends RpcChainType> chainType = Optional.empty();
 
        private Optional<String> walletId = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        
    
        public Builder method(MethodSecp256k1SignRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        
    
        public Builder params(Secp256k1SignParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }
        
    
        /**
         * Required when multiple wallets are attached to the workspace. The Wallet&#39;s address to use for the request.
         */
        public Builder address(String address) {
            Utils.checkNotNull(address, "address");
            this.address = Optional.ofNullable(address);
            return this;
        }
        
    
        /**
         * Required when multiple wallets are attached to the workspace. The Wallet&#39;s address to use for the request.
         */
        public Builder address(Optional<String> address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
    
        /**
         * Optional required when multiple chain wallets are attached to the workspace. Refers to chain types such as `ethereum`, `solana`, `cosmos`, etc.
         */
        public Builder chainType(RpcChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = Optional.ofNullable(chainType);
            return this;
        }
        
    
        /**
         * Optional required when multiple chain wallets are attached to the workspace. Refers to chain types such as `ethereum`, `solana`, `cosmos`, etc.
         */
        public Builder chainType(Optional<? extends RpcChainType> chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }
        
    
        /**
         * The id of the server-side wallet to use for the request
         */
        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = Optional.ofNullable(walletId);
            return this;
        }
        
    
        /**
         * The id of the server-side wallet to use for the request
         */
        public Builder walletId(Optional<String> walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }
        
        /**
         * Validation happens in the constructor, so a missing required field fails here.
         */
        public Secp256k1SignRequest build() {

            return new Secp256k1SignRequest(
                method,
                params,
                address,
                chainType,
                walletId);
        }

    }

}
