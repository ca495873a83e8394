/*
 * Request body for a Solana sign-transaction wallet RPC: a required method discriminator and
 * params, plus an optional address and chain type. A request can be made through the four-argument
 * Jackson constructor, the two-argument shortcut, the Builder, or the in-place with methods. Only
 * method and params are checked for null. The optional fields are stored as nullable references,
 * handed out wrapped in Optional, and left out of the JSON when null. As a WalletRpcRequestBody,
 * the request exposes its method as a String.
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
 * SolanaSignTransactionRpcInput - Request body representing a Solana wallet RPC request.
 */
public class SolanaSignTransactionRpcInput implements WalletRpcRequestBody {

    /**
     * Required. Every way of setting it refuses null.
     */
    @JsonProperty("method")
    private SolanaSignTransactionRpcInputMethod method;

    @JsonProperty("params")
    private SolanaSignTransactionRpcInputParams params;

    /**
     * NON_ABSENT makes Jackson leave out the "address" key when this field is null, so a request
     * without an address has no key at all rather than "address": null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    /**
     * Same rule as address: a null chain type means no "chain_type" key in the JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Jackson's entry point and the target of every other construction path. Only method and
     * params are checked; address and chainType are stored as given, and null means absent.
     */
    @JsonCreator
    public SolanaSignTransactionRpcInput(
            @JsonProperty("method") @Nonnull SolanaSignTransactionRpcInputMethod method,
            @JsonProperty("params") @Nonnull SolanaSignTransactionRpcInputParams params,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("chain_type") @Nullable RpcChainType chainType
    ) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.params = Optional.ofNullable(params)
                .orElseThrow(() -> new IllegalArgumentException("params cannot be null"));
        this.address = address;
        this.chainType = chainType;
    }

    /**
     * Shortcut for requests without an address or chain type. It passes null for both to the main
     * constructor, so the same checks on method and params apply.
     */
    public SolanaSignTransactionRpcInput(
            @Nonnull SolanaSignTransactionRpcInputMethod method,
            @Nonnull SolanaSignTransactionRpcInputParams params
    ) {
        this(method, params, null, null);
    }

    @Override
    public String method() {
        // Turns the typed discriminator into a String through Utils to meet the
        // WalletRpcRequestBody contract.
        return Utils.discriminatorToString(method);
    }

    public SolanaSignTransactionRpcInputParams params() {
        return params;
    }

    /**
     * Wraps on every call, so the Optional is empty whenever the field is null.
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
     * Changes this instance and returns it, not a copy.
     */
    public SolanaSignTransactionRpcInput withMethod(@Nonnull SolanaSignTransactionRpcInputMethod method) {
        this.method = Utils.checkNotNull(method, "method");
        return this;
    }

    public SolanaSignTransactionRpcInput withParams(@Nonnull SolanaSignTransactionRpcInputParams params) {
        this.params = Utils.checkNotNull(params, "params");
        return this;
    }

    /**
     * Unlike withMethod and withParams, this accepts null, which clears the address so the next
     * serialization leaves it out.
     */
    public SolanaSignTransactionRpcInput withAddress(@Nullable String address) {
        this.address = address;
        return this;
    }

    public SolanaSignTransactionRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            SolanaSignTransactionRpcInput other = (SolanaSignTransactionRpcInput) o;
            // All four fields count. A request with no address differs from an otherwise equal one
            // that has an address.
            return Utils.enhancedDeepEquals(method, other.method) && Utils.enhancedDeepEquals(params, other.params)
                    && Utils.enhancedDeepEquals(address, other.address)
                    && Utils.enhancedDeepEquals(chainType, other.chainType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, including the nullable ones.
        return Utils.enhancedHash(method, params, address, chainType);
    }

    @Override
    public String toString() {
        return Utils.toString(SolanaSignTransactionRpcInput.class, "method", method, "params", params, "address",
                address, "chainType", chainType);
    }

    public static final class Builder {
        private SolanaSignTransactionRpcInputMethod method;
        private SolanaSignTransactionRpcInputParams params;
        private String address;
        private RpcChainType chainType;

        private Builder() {}

        public Builder method(@Nonnull SolanaSignTransactionRpcInputMethod method) {
            this.method = Utils.checkNotNull(method, "method");
            return this;
        }

        public Builder params(@Nonnull SolanaSignTransactionRpcInputParams params) {
            this.params = Utils.checkNotNull(params, "params");
            return this;
        }

        /**
         * Accepts null, so a later call can clear an address that was set earlier.
         */
        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        public Builder chainType(@Nullable RpcChainType chainType) {
            this.chainType = chainType;
            return this;
        }

        /**
         * address and chainType may stay unset, but a missing method or params fails in the
         * constructor with IllegalArgumentException.
         */
        public SolanaSignTransactionRpcInput build() {
            return new SolanaSignTransactionRpcInput(method, params, address, chainType);
        }
    }

}
