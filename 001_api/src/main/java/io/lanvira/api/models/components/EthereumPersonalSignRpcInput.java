/*
 * Models the request body for an Ethereum personal-sign wallet RPC call: a method discriminator, a
 * params object, and an optional address and chain type. Jackson builds it through the annotated
 * four-argument constructor when reading JSON, and writes the four fields back under their
 * snake_case names, leaving out address and chain_type while they are null. Code can also assemble
 * it with the nested Builder, whose build() feeds the same constructor, so the null checks on
 * method and params apply on both paths. After construction, the with-methods change the instance
 * in place and return it for chaining.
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

public class EthereumPersonalSignRpcInput implements WalletRpcRequestBody {

    @JsonProperty("method")
    private EthereumPersonalSignRpcInputMethod method;

    @JsonProperty("params")
    private EthereumPersonalSignRpcInputParams params;

    /**
     * NON_ABSENT drops the property from serialized JSON while the field is null, so a request
     * with no address sends no "address" key at all rather than an explicit null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Jackson passes each JSON property to the matching parameter. If "method" or "params" is
     * missing from the input, it arrives as null and this constructor throws
     * IllegalArgumentException. A missing address or chain_type just stays null.
     */
    @JsonCreator
    public EthereumPersonalSignRpcInput(
            @JsonProperty("method") @Nonnull EthereumPersonalSignRpcInputMethod method,
            @JsonProperty("params") @Nonnull EthereumPersonalSignRpcInputParams params,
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
     * Convenience form for callers that have no address or chain type; passing nulls keeps both
     * keys out of serialized output.
     */
    public EthereumPersonalSignRpcInput(
            @Nonnull EthereumPersonalSignRpcInputMethod method,
            @Nonnull EthereumPersonalSignRpcInputParams params) {
        this(method, params, null, null);
    }

    /**
     * The Ethereum RPC method being called
     */
    @Override
    public String method() {
        // Overrides the WalletRpcRequestBody accessor, so code holding the interface gets the
        // discriminator as a String produced by Utils.discriminatorToString rather than the typed
        // field.
        return Utils.discriminatorToString(method);
    }

    public EthereumPersonalSignRpcInputParams params() {
        return params;
    }

    /**
     * The nullable fields are wrapped here so callers test for presence instead of comparing with
     * null.
     */
    public Optional<String> address() {
        return Optional.ofNullable(address);
    }

    public Optional<RpcChainType> chainType() {
        return Optional.ofNullable(chainType);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance and returns it, not a copy. Changing a field after the object has been
     * stored as a hash key alters its hashCode.
     */
    public EthereumPersonalSignRpcInput withMethod(@Nonnull EthereumPersonalSignRpcInputMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthereumPersonalSignRpcInput withParams(@Nonnull EthereumPersonalSignRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * No check here because address is optional; passing null clears it and removes it from
     * serialized JSON.
     */
    public EthereumPersonalSignRpcInput withAddress(@Nullable String address) {
        this.address = address;
        return this;
    }

    public EthereumPersonalSignRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison means a subclass instance never equals an instance of this
        // class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumPersonalSignRpcInput other = (EthereumPersonalSignRpcInput) o;
        return
                Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.params, other.params) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so two equal requests also hash alike.
        return Utils.enhancedHash(
            method, params, address, chainType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumPersonalSignRpcInput.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType);
    }

    public final static class Builder {

        private EthereumPersonalSignRpcInputMethod method;

        private EthereumPersonalSignRpcInputParams params;

        private String address;

        private RpcChainType chainType;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The Ethereum RPC method being called
         */
        public Builder method(@Nonnull EthereumPersonalSignRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder params(@Nonnull EthereumPersonalSignRpcInputParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }


        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }


        /**
         * The blockchain type specifying which address to use
         */
        public Builder chainType(@Nullable RpcChainType chainType) {
            this.chainType = chainType;
            return this;
        }

        /**
         * The Builder checks nothing until this point. If method() or params() was never called,
         * the null reaches the constructor, which throws IllegalArgumentException naming the
         * missing field.
         */
        public EthereumPersonalSignRpcInput build() {
            return new EthereumPersonalSignRpcInput(
                method, params, address, chainType);
        }
    
    }
}
