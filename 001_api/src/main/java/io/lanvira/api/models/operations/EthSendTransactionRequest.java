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
 * Request body with three required fields (method, caip2 and params) and three optional ones
 * (address, chain_type and wallet_id). The optional fields are held as Optional and are never
 * null. Because of NON_ABSENT, an empty Optional leaves its key out of the JSON. The with methods
 * change this instance and return it instead of returning a copy.
 */
public class EthSendTransactionRequest {

    /**
     * RPC method
     */
    @JsonProperty("method")
    private MethodEthSendTransactionRequest method;

    /**
     * CAIP-2 chain ID with eip155 namespace
     */
    @JsonProperty("caip2")
    private String caip2;

    @JsonProperty("params")
    private EthSendTransactionParams params;

    /**
     * The address to which to sign the response with. Required when user owns multiple wallets for a given chain type.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * Wallet chain type (typically corresponds to CAIP-2 namespace)
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    /**
     * String identifying the wallet with which to sign (the wallet&#39;s ID as defined by Lanvira)
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    /**
     * Jackson uses this constructor for every parsed body. The Optional arguments must themselves
     * be non-null, so pass Optional.empty() for an absent value, not null.
     */
    @JsonCreator
    public EthSendTransactionRequest(
            @JsonProperty("method") MethodEthSendTransactionRequest method,
            @JsonProperty("caip2") String caip2,
            @JsonProperty("params") EthSendTransactionParams params,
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
     * Takes only the required fields, and all three optional fields start out empty.
     */
    public EthSendTransactionRequest(
            MethodEthSendTransactionRequest method,
            String caip2,
            EthSendTransactionParams params) {
        this(method, caip2, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    /**
     * RPC method
     */
    @JsonIgnore
    public MethodEthSendTransactionRequest method() {
        return method;
    }

    /**
     * CAIP-2 chain ID with eip155 namespace
     */
    @JsonIgnore
    public String caip2() {
        return caip2;
    }

    @JsonIgnore
    public EthSendTransactionParams params() {
        return params;
    }

    /**
     * The address to which to sign the response with. Required when user owns multiple wallets for a given chain type.
     */
    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    /**
     * Wallet chain type (typically corresponds to CAIP-2 namespace)
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public Optional<RpcChainType> chainType() {
        // The cast is unchecked. It holds because an Optional's content cannot be replaced, so
        // anything read from it is an RpcChainType.
        return (Optional<RpcChainType>) chainType;
    }

    /**
     * String identifying the wallet with which to sign (the wallet&#39;s ID as defined by Lanvira)
     */
    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * RPC method
     */
    public EthSendTransactionRequest withMethod(MethodEthSendTransactionRequest method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * CAIP-2 chain ID with eip155 namespace
     */
    public EthSendTransactionRequest withCaip2(String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    public EthSendTransactionRequest withParams(EthSendTransactionParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * The address to which to sign the response with. Required when user owns multiple wallets for a given chain type.
     */
    public EthSendTransactionRequest withAddress(String address) {
        // A null address is refused here, so Optional.ofNullable always yields a present value. To
        // clear the address, call the Optional overload with Optional.empty().
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }


    /**
     * The address to which to sign the response with. Required when user owns multiple wallets for a given chain type.
     */
    public EthSendTransactionRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    /**
     * Wallet chain type (typically corresponds to CAIP-2 namespace)
     */
    public EthSendTransactionRequest withChainType(RpcChainType chainType) {
        // Like withAddress(String), this overload always leaves chainType present, and clearing it
        // needs the Optional overload.
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }


    /**
     * Wallet chain type (typically corresponds to CAIP-2 namespace)
     */
    public EthSendTransactionRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * String identifying the wallet with which to sign (the wallet&#39;s ID as defined by Lanvira)
     */
    public EthSendTransactionRequest withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        // The null check above means walletId is always present after this call.
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }


    /**
     * String identifying the wallet with which to sign (the wallet&#39;s ID as defined by Lanvira)
     */
    public EthSendTransactionRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Optional fields compare by content, so two requests that both lack an address are equal on
     * that field. Only exactly the same class can match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSendTransactionRequest other = (EthSendTransactionRequest) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.caip2, other.caip2) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    /**
     * The hash is built from the same six fields as equals. Changing any of them through a with
     * method alters the hash of an instance already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                method,
                caip2,
                params,
                address,
                chainType,
                walletId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSendTransactionRequest.class,
                "method", method,
                "caip2", caip2,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }

    /**
     * method, caip2 and params start as null and must be set before build(). The optional fields
     * start as Optional.empty(), so leaving them unset omits them from the JSON.
     */
    public final static class Builder {

        private MethodEthSendTransactionRequest method;

        private String caip2;

        private EthSendTransactionParams params;

        private Optional<String> address = Optional.empty();

        private Optional<? extends RpcChainType> chainType = Optional.empty();

        private Optional<String> walletId = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }


        /**
         * RPC method
         */
        public Builder method(MethodEthSendTransactionRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        /**
         * CAIP-2 chain ID with eip155 namespace
         */
        public Builder caip2(String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }

        public Builder params(EthSendTransactionParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }


        /**
         * The address to which to sign the response with. Required when user owns multiple wallets for a given chain type.
         */
        public Builder address(String address) {
            Utils.checkNotNull(address, "address");
            // The argument was checked for null above, so this always stores a present address.
            // Use address(Optional.empty()) to reset it.
            this.address = Optional.ofNullable(address);
            return this;
        }


        /**
         * The address to which to sign the response with. Required when user owns multiple wallets for a given chain type.
         */
        public Builder address(Optional<String> address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }


        /**
         * Wallet chain type (typically corresponds to CAIP-2 namespace)
         */
        public Builder chainType(RpcChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = Optional.ofNullable(chainType);
            return this;
        }


        /**
         * Wallet chain type (typically corresponds to CAIP-2 namespace)
         */
        public Builder chainType(Optional<? extends RpcChainType> chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }


        /**
         * String identifying the wallet with which to sign (the wallet&#39;s ID as defined by Lanvira)
         */
        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = Optional.ofNullable(walletId);
            return this;
        }


        /**
         * String identifying the wallet with which to sign (the wallet&#39;s ID as defined by Lanvira)
         */
        public Builder walletId(Optional<String> walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        /**
         * Unset required fields are passed on as null and reach the constructor's checks. The
         * builder itself does no checking at build time.
         */
        public EthSendTransactionRequest build() {
            return new EthSendTransactionRequest(
                method, caip2, params, address, chainType, walletId);
        }
    }
}
