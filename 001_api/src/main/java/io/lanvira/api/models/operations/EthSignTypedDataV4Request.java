/*
 * Carries a request body made of a required method and params plus three optional fields (address,
 * chain_type, wallet_id), and maps it to and from JSON through Jackson. Instances come from the
 * Jackson creator constructor, the two-argument constructor or the nested Builder, and every path
 * ends in the five-argument constructor's null checks. The with* methods change the instance in
 * place and return it, so they chain but do not copy. An absent optional field is held as
 * Optional.empty() rather than null, and it is left out of the JSON output.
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

public class EthSignTypedDataV4Request {

    /**
     * Written under the "method" key. Neither constructor gives it a default.
     */
    @JsonProperty("method")
    private MethodEthSignTypedDataV4Request method;

    @JsonProperty("params")
    private EthSignTypedDataV4Params params;

    /**
     * NON_ABSENT makes Jackson omit this property when the Optional is empty, so a request built
     * without an address has no "address" key.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * The wildcard lets callers pass an Optional of any RpcChainType subtype. chainType() presents
     * it as Optional<RpcChainType> when it is read.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    @JsonCreator
    public EthSignTypedDataV4Request(
            @JsonProperty("method") MethodEthSignTypedDataV4Request method,
            @JsonProperty("params") EthSignTypedDataV4Params params,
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
     * Covers the common case of only the required fields. All three optional fields are empty, so
     * the JSON holds just method and params.
     */
    public EthSignTypedDataV4Request(MethodEthSignTypedDataV4Request method, EthSignTypedDataV4Params params) {
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public MethodEthSignTypedDataV4Request method() {
        return method;
    }

    @JsonIgnore
    public EthSignTypedDataV4Params params() {
        return params;
    }

    @JsonIgnore
    public Optional<String> address() {
        return address;
    }

    /**
     * The unchecked cast only restates the stored wildcard Optional as Optional<RpcChainType>. The
     * same Optional object and its contents are returned unchanged.
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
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

    /**
     * Changes this object rather than returning a copy, so every holder of the same instance sees
     * the new method.
     */
    public EthSignTypedDataV4Request withMethod(MethodEthSignTypedDataV4Request method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthSignTypedDataV4Request withParams(EthSignTypedDataV4Params params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * This overload always stores a present value. To clear the address, pass Optional.empty() to
     * the Optional overload.
     */
    public EthSignTypedDataV4Request withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }

    public EthSignTypedDataV4Request withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public EthSignTypedDataV4Request withChainType(RpcChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }

    public EthSignTypedDataV4Request withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public EthSignTypedDataV4Request withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }

    public EthSignTypedDataV4Request withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Needs an exact class match, then compares field by field. Two requests built with equal
     * method and params and no optional fields are equal; if one of them adds a walletId, they are
     * not. Optional fields compare first by presence and then by the value they contain.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTypedDataV4Request other = (EthSignTypedDataV4Request) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.params, other.params) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    /**
     * Hashes the same five fields that equals compares. The with* methods change fields, so an
     * instance changed after being put in a HashSet or used as a map key is no longer found there.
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
        return Utils.toString(EthSignTypedDataV4Request.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    /**
     * Gathers values for the five-argument constructor. The optional fields start empty; method
     * and params start null and are passed as they are to the constructor's null checks if never
     * set.
     */
    public final static class Builder {
 
        private MethodEthSignTypedDataV4Request method;
 
        private EthSignTypedDataV4Params params;
 
        private Optional<String> address = Optional.empty();
 
        private Optional<? extends RpcChainType> chainType = Optional.empty();
 
        private Optional<String> walletId = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodEthSignTypedDataV4Request method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        

        public Builder params(EthSignTypedDataV4Params params) {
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
         * Each call creates a new request from the builder's current values, so one builder can
         * produce several requests. Those requests share the same params and Optional objects,
         * since the constructor stores them without copying.
         */
        public EthSignTypedDataV4Request build() {
            return new EthSignTypedDataV4Request(
                method,
                params,
                address,
                chainType,
                walletId);
        }
        

    }
}
