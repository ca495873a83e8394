/*
 * Holds the JSON body of a transaction-signing call: a required method and SignTransactionParams,
 * plus optional address, chain_type and wallet_id. Jackson creates it through the @JsonCreator
 * constructor and, on output, drops any optional field whose Optional is empty. Callers can use
 * the two-argument constructor, the Builder, or chained with-methods, and those methods alter this
 * instance rather than making a new one. Optional fields are never null once set, since every path
 * checks the wrapper with Utils.checkNotNull before storing it.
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

public class SignTransactionRequest {

    @JsonProperty("method")
    private MethodSignTransactionRequest method;

    @JsonProperty("params")
    private SignTransactionParams params;

    /**
     * With NON_ABSENT an empty Optional leaves the "address" key out of the JSON entirely instead
     * of writing it as null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * Accepts an Optional of any RpcChainType subtype; chainType() exposes it as
     * Optional<RpcChainType>.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    @JsonCreator
    public SignTransactionRequest(
            @JsonProperty("method") MethodSignTransactionRequest method,
            @JsonProperty("params") SignTransactionParams params,
            @JsonProperty("address") Optional<String> address,
            @JsonProperty("chain_type") Optional<? extends RpcChainType> chainType,
            @JsonProperty("wallet_id") Optional<String> walletId) {
        // All five arguments are checked before any field is assigned, and for the optional ones
        // the check applies to the Optional wrapper, so absence must arrive as Optional.empty().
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
    
    public SignTransactionRequest(
            MethodSignTransactionRequest method,
            SignTransactionParams params) {
        // Defaults the three optional fields to Optional.empty(), giving a request that serializes
        // with only method and params.
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public MethodSignTransactionRequest method() {
        return method;
    }

    @JsonIgnore
    public SignTransactionParams params() {
        return params;
    }

    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<RpcChainType> chainType() {
        // The unchecked cast only widens how the value is read; since Optional cannot have a new
        // value stored into it, the result can only hold an RpcChainType or be empty.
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
    public SignTransactionRequest withMethod(MethodSignTransactionRequest method) {
        Utils.checkNotNull(method, "method");
        // Assigns to this instance and returns it, so a chain like withMethod(m).withParams(p)
        // edits one object.
        this.method = method;
        return this;
    }

    /**
     * The wallet RPC parameters
     */
    public SignTransactionRequest withParams(SignTransactionParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    public SignTransactionRequest withAddress(String address) {
        Utils.checkNotNull(address, "address");
        // Always stores a present value; to remove the address again, pass Optional.empty() to the
        // other overload.
        this.address = Optional.ofNullable(address);
        return this;
    }

    public SignTransactionRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public SignTransactionRequest withChainType(RpcChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }

    public SignTransactionRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * Wallet ID
     */
    public SignTransactionRequest withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }

    /**
     * Wallet ID
     */
    public SignTransactionRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // Equality requires the same runtime class and all five fields equal; for example, two
        // requests that differ only in walletId, Optional.of("w1") versus Optional.empty(), are
        // not equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignTransactionRequest other = (SignTransactionRequest) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal requests share a
        // hash; a later with-method call changes it.
        return Objects.hash(
                method,
                params,
                address,
                chainType,
                walletId);
    }
    
    @Override
    public String toString() {
        // Passes the class and alternating field names and values to Utils.toString, with optional
        // fields still inside their Optional wrappers.
        return Utils.toString(SignTransactionRequest.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    /**
     * Starts method and params as null and the optional fields as Optional.empty(), so a build()
     * call only needs method() and params() to have been set.
     */
    public final static class Builder {
 
        private MethodSignTransactionRequest method;

        private SignTransactionParams params;

        private Optional<String> address = Optional.empty();

        private Optional<? extends RpcChainType> chainType = Optional.empty();

        private Optional<String> walletId = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The wallet RPC method
         */
        public Builder method(MethodSignTransactionRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        
        /**
         * The wallet RPC parameters
         */
        public Builder params(SignTransactionParams params) {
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

        public SignTransactionRequest build() {
            return new SignTransactionRequest(
                method,
                params,
                address,
                chainType,
                walletId);
        }
    }
}
