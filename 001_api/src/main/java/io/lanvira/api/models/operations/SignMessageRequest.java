/*
 * Holds the JSON body of a message-signing call: a required method and params, plus three optional
 * fields, address, chain_type and wallet_id. Jackson fills it through the @JsonCreator constructor
 * and writes it from the annotated fields, leaving out any optional field that is empty. Code can
 * build it with the two-argument constructor, with the Builder, or by chaining with-methods, which
 * change this same instance and return it. Every path passes a value to Utils.checkNotNull before
 * storing it, so an absent optional value is held as an empty Optional and not as null.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.RpcChainType;
import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class SignMessageRequest {

    @JsonProperty("method")
    private MethodSignMessageRequest method;

    @JsonProperty("params")
    private SignMessageParams params;

    /**
     * NON_ABSENT makes Jackson omit the key when the Optional is empty, so a request without an
     * address sends no "address" key at all.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * The wildcard lets callers pass an Optional of any RpcChainType subtype; chainType() hands it
     * back typed as Optional<RpcChainType>.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    @JsonCreator
    public SignMessageRequest(
            @JsonProperty("method") MethodSignMessageRequest method,
            @JsonProperty("params") SignMessageParams params,
            @JsonProperty("address") Optional<String> address,
            @JsonProperty("chain_type") Optional<? extends RpcChainType> chainType,
            @JsonProperty("wallet_id") Optional<String> walletId) {
        // Each argument goes through Utils.checkNotNull before any field is set, including each
        // Optional wrapper, so "not given" has to arrive as Optional.empty().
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
    
    public SignMessageRequest(
            MethodSignMessageRequest method,
            SignMessageParams params) {
        // Fills the three optional fields with Optional.empty(), so the result serializes with
        // only method and params.
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public MethodSignMessageRequest method() {
        return method;
    }

    @JsonIgnore
    public SignMessageParams params() {
        return params;
    }

    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<RpcChainType> chainType() {
        // The unchecked cast cannot introduce a wrong element type, because Optional has no method
        // that stores a new value; reading through Optional<RpcChainType> yields an RpcChainType
        // or nothing.
        return (Optional<RpcChainType>) chainType;
    }

    /**
     * Wallet ID
     */
    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The wallet RPC method
     */
    public SignMessageRequest withMethod(MethodSignMessageRequest method) {
        Utils.checkNotNull(method, "method");
        // Mutates this request in place instead of copying it, so every holder of the same
        // reference sees the new method.
        this.method = method;
        return this;
    }

    /**
     * The wallet RPC parameters
     */
    public SignMessageRequest withParams(SignMessageParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    public SignMessageRequest withAddress(String address) {
        Utils.checkNotNull(address, "address");
        // The value is stored as present; to clear the field again, use the Optional overload with
        // Optional.empty().
        this.address = Optional.ofNullable(address);
        return this;
    }

    public SignMessageRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public SignMessageRequest withChainType(RpcChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }

    public SignMessageRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * Wallet ID
     */
    public SignMessageRequest withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }

    /**
     * Wallet ID
     */
    public SignMessageRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // Two requests are equal only when their runtime classes match and all five fields match;
        // for example, with equal method and params, address Optional.of("a") on one side and
        // Optional.empty() on the other gives false.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignMessageRequest other = (SignMessageRequest) o;
        return
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests get equal hashes;
        // the hash changes after any with-method alters a field.
        return Objects.hash(
                method,
                params,
                address,
                chainType,
                walletId);
    }
    
    @Override
    public String toString() {
        // Passes the class followed by alternating name and value pairs to Utils.toString;
        // optional fields go in as their Optional wrappers.
        return Utils.toString(SignMessageRequest.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    /**
     * Collects values before build(): method and params start as null while the three optional
     * fields start as Optional.empty(), so only the first two need setting.
     */
    public final static class Builder {
 
        private MethodSignMessageRequest method;

        private SignMessageParams params;

        private Optional<String> address = Optional.empty();

        private Optional<? extends RpcChainType> chainType = Optional.empty();

        private Optional<String> walletId = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The wallet RPC method
         */
        public Builder method(MethodSignMessageRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        
        /**
         * The wallet RPC parameters
         */
        public Builder params(SignMessageParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }

        
        public Builder address(String address) {
            Utils.checkNotNull(address, "address");
            this.address = Optional.ofNullable(address);
            return this;
        }

        
        public Builder address(Optional<String> address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }

        
        public Builder chainType(RpcChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = Optional.ofNullable(chainType);
            return this;
        }

        
        public Builder chainType(Optional<? extends RpcChainType> chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        
        /**
         * Wallet ID
         */
        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = Optional.ofNullable(walletId);
            return this;
        }

        
        /**
         * Wallet ID
         */
        public Builder walletId(Optional<String> walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        public SignMessageRequest build() {
            return new SignMessageRequest(
                method,
                params,
                address,
                chainType,
                walletId);
        }
    }
}
