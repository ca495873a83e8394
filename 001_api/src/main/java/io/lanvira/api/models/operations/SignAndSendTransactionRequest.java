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
 * RPC request for signAndSendTransaction. method, caip2 and params are required; address,
 * chain_type and wallet_id are optional.
 */
public class SignAndSendTransactionRequest {
    /*
     * The RPC method to be used.
     */
    @JsonProperty("method")
    private MethodSignAndSendTransactionRequest method;

    /*
     * CAIP-2 chain identifier
     */
    @JsonProperty("caip2")
    private String caip2;

    /*
     * Transaction parameters for the signAndSendTransaction method.
     */
    @JsonProperty("params")
    private SignAndSendTransactionParams params;

    /*
     * The address of the wallet to use for the RPC request.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /*
     * The type of blockchain to use for this RPC request.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    /*
     * The ID of the wallet to use for the RPC request.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    /**
     * Optional fields must be passed as Optional.empty(), never null; the checks reject null for
     * every argument, including the optional ones.
     */
    @JsonCreator
    public SignAndSendTransactionRequest(
            @JsonProperty("method") MethodSignAndSendTransactionRequest method,
            @JsonProperty("caip2") String caip2,
            @JsonProperty("params") SignAndSendTransactionParams params,
            @JsonProperty("address") Optional<String> address,
            @JsonProperty("chain_type") Optional<? extends RpcChainType> chainType,
            @JsonProperty("wallet_id") Optional<String> walletId) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(caip2, "caip2");
        Utils.checkNotNull(params, "params");
        Utils.checkNotNull(address, "address");
        Utils.checkNotNull(chainType, "chainType");
        Utils.checkNotNull(walletId, "walletId");
        this.method = method;
        this.caip2 = caip2;
        this.params = params;
        this.address = address;
        this.chainType = chainType;
        this.walletId = walletId;
    }
    
    /**
     * Convenience form for the required fields only; all optional fields start empty.
     */
    public SignAndSendTransactionRequest(
            MethodSignAndSendTransactionRequest method,
            String caip2,
            SignAndSendTransactionParams params) {
        this(method, caip2, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    /**
     * The RPC method to be used.
     */
    @JsonIgnore
    public MethodSignAndSendTransactionRequest method() {
        return method;
    }

    /**
     * CAIP-2 chain identifier
     */
    @JsonIgnore
    public String caip2() {
        return caip2;
    }

    /**
     * Transaction parameters for the signAndSendTransaction method.
     */
    @JsonIgnore
    public SignAndSendTransactionParams params() {
        return params;
    }

    /**
     * The address of the wallet to use for the RPC request.
     */
    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    /**
     * The type of blockchain to use for this RPC request.
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<RpcChainType> chainType() {
        // Unchecked cast is sound because Optional is read-only: a value of any RpcChainType
        // subtype is still an RpcChainType.
        return (Optional<RpcChainType>) chainType;
    }

    /**
     * The ID of the wallet to use for the RPC request.
     */
    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The RPC method to be used.
     */
    public SignAndSendTransactionRequest withMethod(MethodSignAndSendTransactionRequest method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * CAIP-2 chain identifier
     */
    public SignAndSendTransactionRequest withCaip2(String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    /**
     * Transaction parameters for the signAndSendTransaction method.
     */
    public SignAndSendTransactionRequest withParams(SignAndSendTransactionParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * The address of the wallet to use for the RPC request.
     */
    public SignAndSendTransactionRequest withAddress(String address) {
        // The null check runs first, so Optional.ofNullable here always yields a present value; to
        // clear the field, pass Optional.empty() to the overload below.
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }


    /**
     * The address of the wallet to use for the RPC request.
     */
    public SignAndSendTransactionRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }


    /**
     * The type of blockchain to use for this RPC request.
     */
    public SignAndSendTransactionRequest withChainType(RpcChainType chainType) {
        // Like withAddress(String): null is rejected rather than treated as empty.
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }


    /**
     * The type of blockchain to use for this RPC request.
     */
    public SignAndSendTransactionRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }


    /**
     * The ID of the wallet to use for the RPC request.
     */
    public SignAndSendTransactionRequest withWalletId(String walletId) {
        // Same null rule as the other single-value setters; use the Optional overload to unset.
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }


    /**
     * The ID of the wallet to use for the RPC request.
     */
    public SignAndSendTransactionRequest withWalletId(Optional<String> walletId) {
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
        SignAndSendTransactionRequest other = (SignAndSendTransactionRequest) o;
        // Optional fields compare by presence and value, so an empty address differs from any
        // present one.
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.caip2, other.caip2) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                method, caip2, params, address, chainType, walletId);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(SignAndSendTransactionRequest.class,
                "method", method,
                "caip2", caip2,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }

    /**
     * Optional fields default to empty, so the builder needs only method, caip2 and params before
     * build().
     */
    public final static class Builder {

        private MethodSignAndSendTransactionRequest method;

        private String caip2;

        private SignAndSendTransactionParams params;

        private Optional<String> address = Optional.empty();

        private Optional<? extends RpcChainType> chainType = Optional.empty();

        private Optional<String> walletId = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The RPC method to be used.
         */
        public Builder method(MethodSignAndSendTransactionRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        
        /**
         * CAIP-2 chain identifier
         */
        public Builder caip2(String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }

        
        /**
         * Transaction parameters for the signAndSendTransaction method.
         */
        public Builder params(SignAndSendTransactionParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }

        
        /**
         * The address of the wallet to use for the RPC request.
         */
        public Builder address(String address) {
            // Rejects null; an absent address is expressed only through the Optional overload or
            // by not calling this.
            Utils.checkNotNull(address, "address");
            this.address = Optional.ofNullable(address);
            return this;
        }

        /**
         * The address of the wallet to use for the RPC request.
         */
        public Builder address(Optional<String> address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }

        
        /**
         * The type of blockchain to use for this RPC request.
         */
        public Builder chainType(RpcChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = Optional.ofNullable(chainType);
            return this;
        }

        /**
         * The type of blockchain to use for this RPC request.
         */
        public Builder chainType(Optional<? extends RpcChainType> chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        
        /**
         * The ID of the wallet to use for the RPC request.
         */
        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = Optional.ofNullable(walletId);
            return this;
        }

        /**
         * The ID of the wallet to use for the RPC request.
         */
        public Builder walletId(Optional<String> walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        /**
         * Throws if method, caip2 or params was never set, since they remain null.
         */
        public SignAndSendTransactionRequest build() {
            return new SignAndSendTransactionRequest(
                method, caip2, params, address, chainType, walletId);
        }
    }
}
