/*
 * Models a signing request made of a required method marker and params plus three optional
 * selectors: address, chain_type and wallet_id. It is bound to JSON through the annotated fields
 * and the @JsonCreator constructor, and the selectors are kept as Optional fields that are omitted
 * from the JSON when empty. Callers build it with the two-argument constructor, the full
 * constructor or the Builder. They can then adjust it with the with* methods, which mutate this
 * instance and return it for chaining. equals, hashCode and toString all cover the same five
 * fields.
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

/**
 * EthSignTransactionRequest - a JSON-RPC request for an Ethereum <code>eth_signTransaction</code> call
 */
public class EthSignTransactionRequest {

    /**
     * Required, and checked for null both on construction and in withMethod.
     */
    @JsonProperty("method")
    private MethodEthSignTransactionRequest method;

    /**
     * Required. The params instance is held by reference, so changing it through its own
     * withTransaction also changes this request.
     */
    @JsonProperty("params")
    private EthSignTransactionParams params;

    /**
     * NON_ABSENT drops "address" from the JSON when it is empty. Nothing in this class requires
     * any of address, chain_type or wallet_id to be set, nor forbids setting several of them.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * Serialized under the snake_case key "chain_type". The wildcard type accepts an Optional of
     * an RpcChainType subtype, which the chainType() accessor narrows back.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    /**
     * Serialized as "wallet_id" and omitted when empty, like address.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    /**
     * Every argument, the Optionals included, must be non-null; absence is expressed as
     * Optional.empty().
     */
    @JsonCreator
    public EthSignTransactionRequest(
            @JsonProperty("method") MethodEthSignTransactionRequest method,
            @JsonProperty("params") EthSignTransactionParams params,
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
     * Shortcut for a request with only method and params. The three selectors start as
     * Optional.empty() and so are left out of the JSON.
     */
    public EthSignTransactionRequest(
            MethodEthSignTransactionRequest method,
            EthSignTransactionParams params) {
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public MethodEthSignTransactionRequest method() {
        return method;
    }

    @JsonIgnore
    public EthSignTransactionParams params() {
        return params;
    }

    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    /**
     * The unchecked cast is sound because an Optional is read-only; it only widens the element
     * type for callers.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public Optional<RpcChainType> chainType() {
        return (Optional<RpcChainType>) chainType;
    }

    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public EthSignTransactionRequest withMethod(MethodEthSignTransactionRequest method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthSignTransactionRequest withParams(EthSignTransactionParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * Wraps a value that was already checked, so the stored Optional is never empty. Clearing the
     * address needs the Optional overload below.
     */
    public EthSignTransactionRequest withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }

    /**
     * Stores the Optional directly, so passing Optional.empty() removes address from later JSON.
     */
    public EthSignTransactionRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public EthSignTransactionRequest withChainType(RpcChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }

    public EthSignTransactionRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public EthSignTransactionRequest withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }

    public EthSignTransactionRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Compares all five fields with deepEquals after a getClass match. For example, two requests
     * that differ only in an empty versus a present wallet_id are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTransactionRequest other = (EthSignTransactionRequest) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    /**
     * Hashes the same five fields, in the same order, that equals compares.
     */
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
        return Utils.toString(EthSignTransactionRequest.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    /**
     * Accumulates values for the full constructor. The optional fields default to Optional.empty()
     * and the required ones to null.
     */
    public final static class Builder {
 
        private MethodEthSignTransactionRequest method;
 
        private EthSignTransactionParams params;
 
        private Optional<String> address = Optional.empty();
 
        private Optional<? extends RpcChainType> chainType = Optional.empty();
 
        private Optional<String> walletId = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodEthSignTransactionRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        public Builder params(EthSignTransactionParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }

        /**
         * Follows the same rule as withAddress: the value is checked first, so the stored Optional
         * always holds it.
         */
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

        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = Optional.ofNullable(walletId);
            return this;
        }

        public Builder walletId(Optional<String> walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }
        
        /**
         * Calling build() without method() and params() passes null for them and leaves the
         * constructor's checks to handle it. The selectors pass through as set, or as empty.
         */
        public EthSignTransactionRequest build() {
            return new EthSignTransactionRequest(
                method,
                params,
                address,
                chainType,
                walletId);
        }
    }
}
