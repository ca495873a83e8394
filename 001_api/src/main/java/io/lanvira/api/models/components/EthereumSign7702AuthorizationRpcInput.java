/*
 * Models the request body for a wallet RPC call that asks for an `eth_sign7702Authorization`
 * signature, with optional wallet address and chain type. Jackson reads it through the annotated
 * constructor and writes its four fields under snake_case JSON names, leaving out address and
 * chain_type when they are null. Instances come from the constructor, from the Builder, or from
 * changing an existing object with the with* methods. Method and params are required. The
 * constructor rejects null for either, and the Builder goes through that constructor, so a builder
 * missing either one fails at build().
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

public class EthereumSign7702AuthorizationRpcInput implements WalletRpcRequestBody {

    /**
     * Discriminator for the RPC method, kept in its own type and turned into a String only by
     * method().
     */
    @JsonProperty("method")
    private EthereumSign7702AuthorizationRpcInputMethod method;

    /**
     * Parameters for an `eth_sign7702Authorization` request.
     */
    @JsonProperty("params")
    private EthereumSign7702AuthorizationRpcInputParams params;

    /**
     * The address of the wallet to perform the request to.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    /**
     * Optional chain type; like address, NON_ABSENT drops it from JSON output when it is null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    @JsonCreator
    public EthereumSign7702AuthorizationRpcInput(
            @JsonProperty("method") @Nonnull EthereumSign7702AuthorizationRpcInputMethod method,
            @JsonProperty("params") @Nonnull EthereumSign7702AuthorizationRpcInputParams params,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("chain_type") @Nullable RpcChainType chainType) {
        // These checks cover both Jackson and the Builder. A JSON body without "method", or a
        // build() call with no method set, ends in IllegalArgumentException with this message.
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.params = Optional.ofNullable(params)
                .orElseThrow(() -> new IllegalArgumentException("params cannot be null"));
        // address and chainType are stored as given, null included; their getters wrap them in
        // Optional on each call.
        this.address = address;
        this.chainType = chainType;
    }

    /**
     * Shorthand for the two required fields. It passes null for address and chainType, so both
     * getters then return Optional.empty().
     */
    public EthereumSign7702AuthorizationRpcInput(
            @Nonnull EthereumSign7702AuthorizationRpcInputMethod method,
            @Nonnull EthereumSign7702AuthorizationRpcInputParams params) {
        this(method, params, null, null);
    }

    /**
     * Meets WalletRpcRequestBody.method(), which returns a String, by converting the stored
     * discriminator with Utils.discriminatorToString.
     */
    @Override
    public String method() {
        return Utils.discriminatorToString(method);
    }

    /**
     * Parameters for an `eth_sign7702Authorization` request.
     */
    public EthereumSign7702AuthorizationRpcInputParams params() {
        return params;
    }

    /**
     * The address of the wallet to perform the request to.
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
     * Changes this instance and returns it rather than a copy, so every other holder of the
     * reference sees the change. The null check here goes through Utils.checkNotNull, not the
     * constructor's Optional path.
     */
    public EthereumSign7702AuthorizationRpcInput withMethod(
            @Nonnull EthereumSign7702AuthorizationRpcInputMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Parameters for an `eth_sign7702Authorization` request.
     */
    public EthereumSign7702AuthorizationRpcInput withParams(
            @Nonnull EthereumSign7702AuthorizationRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * The address of the wallet to perform the request to.
     */
    public EthereumSign7702AuthorizationRpcInput withAddress(@Nullable String address) {
        // Passing null clears the address, which removes the "address" key from later serialized
        // output.
        this.address = address;
        return this;
    }

    public EthereumSign7702AuthorizationRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    /**
     * Using getClass() rather than instanceof means a subclass instance never equals an instance
     * of this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSign7702AuthorizationRpcInput other = (EthereumSign7702AuthorizationRpcInput) o;
        // All four fields take part, the nullable ones included, so two requests that differ only
        // in address are unequal.
        return Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.params, other.params) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }

    /**
     * Hashes the same four fields that equals compares. Because the with* methods mutate, changing
     * a field after the object is stored in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                method, params, address, chainType);
    }

    @Override
    public java.lang.String toString() {
        // Labels use the Java field names, so this shows chainType where the JSON uses chain_type.
        return Utils.toString(EthereumSign7702AuthorizationRpcInput.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType);
    }

    /**
     * Collects values without checking that the required ones are present; that check happens only
     * when build() calls the constructor.
     */
    public static final class Builder {

        private EthereumSign7702AuthorizationRpcInputMethod method;

        private EthereumSign7702AuthorizationRpcInputParams params;

        private String address;

        private RpcChainType chainType;

        private Builder() {
            // force use of static builder() method
        }

        public Builder method(
                @Nonnull EthereumSign7702AuthorizationRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        /**
         * Parameters for an `eth_sign7702Authorization` request.
         */
        public Builder params(@Nonnull EthereumSign7702AuthorizationRpcInputParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }

        /**
         * The address of the wallet to perform the request to.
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
         * Example: builder().params(p).build() with no method call reaches the constructor with
         * method null and throws IllegalArgumentException("method cannot be null").
         */
        public EthereumSign7702AuthorizationRpcInput build() {

            return new EthereumSign7702AuthorizationRpcInput(
                    method, params, address, chainType);
        }
    }
}
