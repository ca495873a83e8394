/*
 * Wraps a personal-sign call for JSON: a method value, the nested PersonalSignParams, and three
 * optional fields (address, chain type, wallet id) that are left out of the output when empty. The
 * @JsonCreator constructor, the two-argument shortcut and Builder.build() all end in the same
 * five-argument constructor, which passes every argument, Optionals included, to
 * Utils.checkNotNull before storing it. Accessors return the stored references, while with*
 * methods replace a field on this instance and return it for chaining. Equality, hashing and
 * toString all use the five fields, with params compared through its own equals.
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

public class PersonalSignRequest {

    @JsonProperty("method")
    private MethodPersonalSignRequest method;

    /**
     * Held by reference, so changing the PersonalSignParams object through its with* methods after
     * handing it here also changes this request's JSON and its equals and hashCode results.
     */
    @JsonProperty("params")
    private PersonalSignParams params;

    /**
     * Top-level "address" key, separate from the "address" key inside params; the two are stored
     * and serialized independently of each other.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    /**
     * The wildcard lets callers pass an Optional of any RpcChainType subtype; NON_ABSENT drops
     * "chain_type" from the JSON when it is empty.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private Optional<? extends RpcChainType> chainType;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_id")
    private Optional<String> walletId;

    @JsonCreator
    public PersonalSignRequest(
            @JsonProperty("method") MethodPersonalSignRequest method,
            @JsonProperty("params") PersonalSignParams params,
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
     * For the minimal request: the three optional fields start as Optional.empty(), never null, so
     * callers can use the accessors without null checks.
     */
    public PersonalSignRequest(
            MethodPersonalSignRequest method,
            PersonalSignParams params) {
        this(method, params, Optional.empty(), Optional.empty(), Optional.empty());
    }
    
    @JsonIgnore
    public MethodPersonalSignRequest method() {
        return method;
    }
    
    @JsonIgnore
    public PersonalSignParams params() {
        return params;
    }
    
    @JsonIgnore
    public Optional<String> address() {
        return address;
    }
    
    /**
     * The unchecked cast only changes the declared type from Optional<? extends RpcChainType> to
     * Optional<RpcChainType>; Optional offers no way to put a value in, so reading through the
     * cast returns the same element that was stored.
     */
    @JsonIgnore
    public Optional<RpcChainType> chainType() {
        return (Optional<RpcChainType>) chainType;
    }
    
    @JsonIgnore
    public Optional<String> walletId() {
        return walletId;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    public PersonalSignRequest withMethod(MethodPersonalSignRequest method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }
    
    public PersonalSignRequest withParams(PersonalSignParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }
    
    public PersonalSignRequest withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }
    
    public PersonalSignRequest withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }
    
    /**
     * Replaces the chain type on this instance; to clear it, pass Optional.empty() to the other
     * overload.
     */
    public PersonalSignRequest withChainType(RpcChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = Optional.ofNullable(chainType);
        return this;
    }
    
    public PersonalSignRequest withChainType(Optional<? extends RpcChainType> chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }
    
    public PersonalSignRequest withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = Optional.ofNullable(walletId);
        return this;
    }
    
    public PersonalSignRequest withWalletId(Optional<String> walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonalSignRequest other = (PersonalSignRequest) o;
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
        return Utils.toString(PersonalSignRequest.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType,
                "walletId", walletId);
    }
    
    public final static class Builder {
        
        private MethodPersonalSignRequest method;
        
        private PersonalSignParams params;
        
        private Optional<String> address = Optional.empty();
        
        /**
         * The Builder's optional fields default to Optional.empty(), as the two-argument
         * constructor does, so leaving out their setters gives the same object as that shortcut.
         */
        private Optional<? extends RpcChainType> chainType = Optional.empty();
        
        private Optional<String> walletId = Optional.empty();
        
        private Builder() {
          // Force use of static builder() method
        }
        
        public Builder method(MethodPersonalSignRequest method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        
        public Builder params(PersonalSignParams params) {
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
         * No checks happen here: an unset method or params is still null when it reaches the
         * constructor, and the constructor's checks then apply.
         */
        public PersonalSignRequest build() {
        
                        
            return new PersonalSignRequest(
                method, params, address, chainType, walletId);
        }
    }
    
}
