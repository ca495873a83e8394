/*
 * Models the request body for an EIP-712 typed-data signing call. It carries a method
 * discriminator, a params object wrapping the typed data, and an optional wallet address and chain
 * type. Instances come from Jackson through the annotated constructor, from the two-argument
 * constructor, or from Builder.build(). All three reach the four-argument constructor, so every
 * freshly created object has a non-null method and params. The with* methods then change fields in
 * place and return the same instance, so equals, hashCode and toString reflect the current field
 * values.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcRequestBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Input parameters for eth_signTypedData_v4 JSON-RPC method.
 * 
 */
public class EthereumSignTypedDataRpcInput implements WalletRpcRequestBody {

    /**
     * Allowed values for method: eth_signTypedData_v4
     */
    @JsonProperty("method")
    private EthereumSignTypedDataRpcInputMethod method;

    /**
     * Input parameters for eth_signTypedData_v4 JSON-RPC method.
     */
    @JsonProperty("params")
    private EthereumSignTypedDataRpcInputParams params;

    /**
     * The Ethereum wallet address to use
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    /**
     * Chain type for RPC operations
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Jackson binds the JSON keys method, params, address and chain_type to these parameters. A
     * missing or null method or params throws IllegalArgumentException here. A missing address or
     * chain_type just leaves that field null.
     */
    @JsonCreator
    public EthereumSignTypedDataRpcInput(
            @JsonProperty("method") @Nonnull EthereumSignTypedDataRpcInputMethod method,
            @JsonProperty("params") @Nonnull EthereumSignTypedDataRpcInputParams params,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("chain_type") @Nullable RpcChainType chainType) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.params = Optional.ofNullable(params)
                .orElseThrow(() -> new IllegalArgumentException("params cannot be null"));
        this.address = address;
        this.chainType = chainType;
    }
    
    /**
     * Shortcut for the two required fields. address and chainType start as null, and because of
     * NON_ABSENT they are left out when the object is serialized.
     */
    public EthereumSignTypedDataRpcInput(
            @Nonnull EthereumSignTypedDataRpcInputMethod method,
            @Nonnull EthereumSignTypedDataRpcInputParams params) {
        this(method, params, null, null);
    }

    /**
     * Allowed values for method: eth_signTypedData_v4
     */
    @Override
    public String method() {
        // Returns a String rather than the method type held in the field, because that is the
        // return type the WalletRpcRequestBody interface declares for method().
        return Utils.discriminatorToString(this.method);
    }

    /**
     * Input parameters for eth_signTypedData_v4 JSON-RPC method.
     */
    public EthereumSignTypedDataRpcInputParams params() {
        return params;
    }

    /**
     * The Ethereum wallet address to use
     */
    public Optional<String> address() {
        // Wraps the nullable field on each call, so an unset address comes back as
        // Optional.empty() instead of null.
        return Optional.ofNullable(this.address);
    }

    /**
     * Chain type for RPC operations
     */
    public Optional<RpcChainType> chainType() {
        return Optional.ofNullable(this.chainType);
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Allowed values for method: eth_signTypedData_v4
     */
    public EthereumSignTypedDataRpcInput withMethod(
            @Nonnull EthereumSignTypedDataRpcInputMethod method) {
        // Keeps the constructor's non-null rule after construction by passing the value to
        // Utils.checkNotNull. The instance itself is changed and returned, not a copy.
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Input parameters for eth_signTypedData_v4 JSON-RPC method.
     */
    public EthereumSignTypedDataRpcInput withParams(
            @Nonnull EthereumSignTypedDataRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * The Ethereum wallet address to use
     */
    public EthereumSignTypedDataRpcInput withAddress(@Nullable String address) {
        // Optional field, so null is accepted and clears any earlier address.
        this.address = address;
        return this;
    }

    /**
     * Chain type for RPC operations
     */
    public EthereumSignTypedDataRpcInput withChainType(
            @Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTypedDataRpcInput other = (EthereumSignTypedDataRpcInput) o;
        return 
            Utils.enhancedDeepEquals(this.method, other.method) &&
            Utils.enhancedDeepEquals(this.params, other.params) &&
            Utils.enhancedDeepEquals(this.address, other.address) &&
            Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes.
        // Since the with* methods mutate these fields, an instance's hash changes after such a
        // call.
        return Utils.enhancedHash(
            method, params, address,
            chainType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumSignTypedDataRpcInput.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType);
    }
    
    /**
     * Collects values without checking that the required ones are present; any field left unset
     * stays null until build() passes it to the constructor.
     */
    public final static class Builder {
 
        private EthereumSignTypedDataRpcInputMethod method;
 
        private EthereumSignTypedDataRpcInputParams params;
 
        private String address;
 
        private RpcChainType chainType;
        
        private Builder() {
          // force use of static builder() method
        }
        
        /**
         * Allowed values for method: eth_signTypedData_v4
         */
        public Builder method(@Nonnull EthereumSignTypedDataRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        
        /**
         * Input parameters for eth_signTypedData_v4 JSON-RPC method.
         */
        public Builder params(@Nonnull EthereumSignTypedDataRpcInputParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }
        
        /**
         * The Ethereum wallet address to use
         */
        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }
        
        /**
         * Chain type for RPC operations
         */
        public Builder chainType(@Nullable RpcChainType chainType) {
            this.chainType = chainType;
            return this;
        }
        
        /**
         * Delegates to the four-argument constructor, so build() without method or params throws
         * IllegalArgumentException. For example, builder().params(p).build() fails with "method
         * cannot be null".
         */
        public EthereumSignTypedDataRpcInput build() {
            return new EthereumSignTypedDataRpcInput(
                method, params, address,
                chainType);
        }
    }
}
