/*
 * Models the request body for an Ethereum secp256k1 signing wallet RPC call: a method
 * discriminator, a params object holding the hash, and an optional address and chain type. Jackson
 * reads it through the annotated constructor and writes the fields under their JSON names,
 * omitting address and chain_type while null. The nested Builder feeds the same constructor, so
 * the null checks on method and params hold whichever way the object is made. After construction,
 * the with-methods mutate the instance and return it for chaining.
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

public class EthereumSecp256k1SignRpcInput implements WalletRpcRequestBody {

    @JsonProperty("method")
    private EthereumSecp256k1SignRpcInputMethod method;

    @JsonProperty("params")
    private EthereumSecp256k1SignRpcInputParams params;

    /**
     * NON_ABSENT leaves "address" out of the serialized JSON while the field is null, instead of
     * writing a null value.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Jackson routes JSON properties to these parameters by name. An absent "method" or "params"
     * arrives as null and makes the constructor throw IllegalArgumentException, while absent
     * optional keys simply leave their fields null.
     */
    @JsonCreator
    public EthereumSecp256k1SignRpcInput(
            @JsonProperty("method") @Nonnull EthereumSecp256k1SignRpcInputMethod method,
            @JsonProperty("params") @Nonnull EthereumSecp256k1SignRpcInputParams params,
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
     * Shorthand for a request with neither address nor chain type; both nulls keep those keys out
     * of the JSON.
     */
    public EthereumSecp256k1SignRpcInput(
            @Nonnull EthereumSecp256k1SignRpcInputMethod method,
            @Nonnull EthereumSecp256k1SignRpcInputParams params) {
        this(method, params, null, null);
    }

    /**
     * The Ethereum RPC method being called
     */
    @Override
    public String method() {
        // Satisfies WalletRpcRequestBody by returning the discriminator converted to a String
        // through Utils.discriminatorToString.
        return Utils.discriminatorToString(method);
    }

    public EthereumSecp256k1SignRpcInputParams params() {
        return params;
    }

    /**
     * Wraps the nullable field so an unset address shows up as Optional.empty().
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
     * Mutates this request rather than copying it; any holder of the same reference sees the new
     * method.
     */
    public EthereumSecp256k1SignRpcInput withMethod(@Nonnull EthereumSecp256k1SignRpcInputMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthereumSecp256k1SignRpcInput withParams(@Nonnull EthereumSecp256k1SignRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * Accepts null, which clears the address and drops it from the next serialization.
     */
    public EthereumSecp256k1SignRpcInput withAddress(@Nullable String address) {
        this.address = address;
        return this;
    }

    public EthereumSecp256k1SignRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSecp256k1SignRpcInput other = (EthereumSecp256k1SignRpcInput) o;
        return
                Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.params, other.params) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }
    
    @Override
    public int hashCode() {
        // Covers the same four fields as equals, keeping equal requests in the same hash bucket.
        return Utils.enhancedHash(
            method, params, address, chainType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumSecp256k1SignRpcInput.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType);
    }

    public final static class Builder {

        private EthereumSecp256k1SignRpcInputMethod method;

        private EthereumSecp256k1SignRpcInputParams params;

        private String address;

        private RpcChainType chainType;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The Ethereum RPC method being called
         */
        public Builder method(@Nonnull EthereumSecp256k1SignRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder params(@Nonnull EthereumSecp256k1SignRpcInputParams params) {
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
         * Unset required fields stay null in the Builder and are caught only here, where the
         * constructor throws IllegalArgumentException naming the first missing one, method before
         * params.
         */
        public EthereumSecp256k1SignRpcInput build() {
            return new EthereumSecp256k1SignRpcInput(
                method, params, address, chainType);
        }
    
    }
}
