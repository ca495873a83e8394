/*
 * Holds a signing request whose required "method" and "params" members and optional "address",
 * "chain_type" and "wallet_id" members map to JSON keys through Jackson annotations. The params
 * member is an EthSign7702AuthorizationParams with its own contract, chain ID and optional nonce,
 * so one request serializes as a two-level JSON object. Every construction path, whether Jackson,
 * the two-argument shortcut or Builder.build(), goes through the full constructor and its null
 * checks. The with* methods later mutate that same instance, and empty optional members are left
 * out of serialized output.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.RpcChainType;
import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * A request object to sign a valid EIP-7702 authorization with your user&#39;s wallet.
 */
public class EthSign7702AuthorizationRequest {

    /**
     * The type of method that you are calling. Only &#39;eth_sign7702Authorization&#39; is supported for EIP-7702 authorization.
     */
    @JsonProperty("method")
    private MethodEthSign7702AuthorizationRequest method;

    /**
     * Required member; Jackson writes it as a nested JSON object under "params" using the
     * annotations on EthSign7702AuthorizationParams.
     */
    @JsonProperty("params")
    private EthSign7702AuthorizationParams params;

    /**
     * When empty, NON_ABSENT drops the "address" key from the output; address and walletId are
     * independent here, and nothing in this class requires either of them or rules out setting
     * both.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * The wildcard lets an Optional of any RpcChainType subtype be stored; chainType() reads it
     * back as Optional<RpcChainType>.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    /**
     * The ID of the wallet to sign the authorization with.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    @JsonCreator
    public EthSign7702AuthorizationRequest(
            @JsonProperty("method") MethodEthSign7702AuthorizationRequest method,
            @JsonProperty("params") EthSign7702AuthorizationParams params,
            @JsonProperty("address") Optional<String> address,
            @JsonProperty("chain_type") Optional<? extends RpcChainType> chainType,
            @JsonProperty("wallet_id") Optional<String> walletId) {
        // Each of the five arguments is checked, including the three Optional wrappers; for those
        // the check concerns the wrapper, not whether a value is present.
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
     * Two-argument form for callers with only the required pair; address, chainType and walletId
     * start empty, so a request built this way serializes only "method" and "params".
     */
    public EthSign7702AuthorizationRequest(
            MethodEthSign7702AuthorizationRequest method,
            EthSign7702AuthorizationParams params) {
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    /**
     * The type of method that you are calling. Only &#39;eth_sign7702Authorization&#39; is supported for EIP-7702 authorization.
     */
    @JsonIgnore
    public MethodEthSign7702AuthorizationRequest method() {
        return method;
    }

    @JsonIgnore
    public EthSign7702AuthorizationParams params() {
        return params;
    }

    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    @JsonIgnore
    public Optional<RpcChainType> chainType() {
        // The cast only removes the wildcard; Optional cannot be written to, so reading the
        // element as an RpcChainType is all it allows.
        return (Optional<RpcChainType>) chainType;
    }

    /**
     * The ID of the wallet to sign the authorization with.
     */
    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The type of method that you are calling. Only &#39;eth_sign7702Authorization&#39; is supported for EIP-7702 authorization.
     */
    public EthSign7702AuthorizationRequest withMethod(MethodEthSign7702AuthorizationRequest method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Stores the given reference as is, so later with* calls on that params object also show
     * through this request and change its equals and hashCode results.
     */
    public EthSign7702AuthorizationRequest withParams(EthSign7702AuthorizationParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * Wraps the string in an Optional; to clear the address, pass Optional.empty() to the overload
     * below.
     */
    public EthSign7702AuthorizationRequest withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }

    public EthSign7702AuthorizationRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public EthSign7702AuthorizationRequest withChainType(RpcChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }

    public EthSign7702AuthorizationRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * The ID of the wallet to sign the authorization with.
     */
    public EthSign7702AuthorizationRequest withWalletId(String walletId) {
        // Like withAddress, this sets only walletId and leaves address untouched, so a request can
        // end up carrying both.
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }

    /**
     * The ID of the wallet to sign the authorization with.
     */
    public EthSign7702AuthorizationRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison means a subclass instance never equals an instance of this
        // class, even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSign7702AuthorizationRequest other = (EthSign7702AuthorizationRequest) o;
        // params compares through EthSign7702AuthorizationParams.equals, so two requests match
        // only when their nested contract, chainId and nonce also match.
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    @Override
    public int hashCode() {
        // Includes params' own hash code, so mutating the nested params after this request is
        // placed in a hash-based collection changes this hash too.
        return Objects.hash(
            method,
            params,
            address,
            chainType,
            walletId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSign7702AuthorizationRequest.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    /**
     * method and params start null with no default, while the three optional members start empty,
     * so only the first two must be set before build().
     */
    public final static class Builder {
 
        private MethodEthSign7702AuthorizationRequest method;
 
        private EthSign7702AuthorizationParams params;
 
        private Optional<String> address = Optional.empty();
 
        private Optional<? extends RpcChainType> chainType = Optional.empty();
 
        private Optional<String> walletId = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The type of method that you are calling. Only &#39;eth_sign7702Authorization&#39; is supported for EIP-7702 authorization.
         */
        public Builder method(MethodEthSign7702AuthorizationRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        

        public Builder params(EthSign7702AuthorizationParams params) {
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
         * The ID of the wallet to sign the authorization with.
         */
        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = Optional.ofNullable(walletId);
            return this;
        }
        

        /**
         * The ID of the wallet to sign the authorization with.
         */
        public Builder walletId(Optional<String> walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }
        
        /**
         * Hands every field to the full constructor, so a missing method or params first meets the
         * null checks here, not in the setters.
         */
        public EthSign7702AuthorizationRequest build() {
            return new EthSign7702AuthorizationRequest(
                method, params, address, chainType, walletId);
        }
    
    }
}
