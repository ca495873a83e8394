/*
 * Models the request body for an Ethereum send-transaction RPC call and serves as a
 * WalletRpcRequestBody. It has three required parts (method, caip2, params) and three optional
 * ones (sponsor, address, chainType). Both the Jackson creator and Builder.build() go through the
 * six-argument constructor, which throws IllegalArgumentException when a required part is null.
 * The three-argument constructor forwards to it with the optional parts left null. Optional parts
 * are read back as Optional and are left out of the written JSON when null, while the required
 * parts are always written. The with methods mutate this instance and return it.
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
 * The Ethereum RPC input type for sending a transaction.
 */
public class EthereumSendTransactionRpcInput implements WalletRpcRequestBody {

    /**
     * Required. The raw value stays private, and callers see it only as the String produced by
     * method().
     */
    @JsonProperty("method")
    private EthereumSendTransactionRpcInputMethod method;

    /**
     * The chain id for which to send the transaction in CAIP-2 format.
     */
    @JsonProperty("caip2")
    private String caip2;

    @JsonProperty("params")
    private EthereumSendTransactionRpcInputParams params;

    /**
     * If set to true, the transaction will be sponsored.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("sponsor")
    private Boolean sponsor;

    /**
     * NON_ABSENT makes Jackson drop this property from the output when it is null, so an unset
     * address sends no key at all rather than a JSON null. The same holds for sponsor and
     * chain_type.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Required parameters are checked in declaration order, so when several are null the error
     * names method first, then caip2, then params.
     */
    @JsonCreator
    public EthereumSendTransactionRpcInput(
            @JsonProperty("method") @Nonnull EthereumSendTransactionRpcInputMethod method,
            @JsonProperty("caip2") @Nonnull String caip2,
            @JsonProperty("params") @Nonnull EthereumSendTransactionRpcInputParams params,
            @JsonProperty("sponsor") @Nullable Boolean sponsor,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("chain_type") @Nullable RpcChainType chainType) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.caip2 = Optional.ofNullable(caip2)
                .orElseThrow(() -> new IllegalArgumentException("caip2 cannot be null"));
        this.params = Optional.ofNullable(params)
                .orElseThrow(() -> new IllegalArgumentException("params cannot be null"));
        // The optional parts are stored as given with no check, and null means not set.
        this.sponsor = sponsor;
        this.address = address;
        this.chainType = chainType;
    }

    public EthereumSendTransactionRpcInput(
            @Nonnull EthereumSendTransactionRpcInputMethod method,
            @Nonnull String caip2,
            @Nonnull EthereumSendTransactionRpcInputParams params) {
        // For example, new EthereumSendTransactionRpcInput(m, c, p) yields an object whose
        // sponsor(), address() and chainType() all return Optional.empty().
        this(method, caip2, params, null, null, null);
    }

    /**
     * The override returns a String made by Utils.discriminatorToString, not the stored field
     * itself.
     */
    @Override
    public String method() {
        return Utils.discriminatorToString(method);
    }

    /**
     * The chain id for which to send the transaction in CAIP-2 format.
     */
    public String caip2() {
        return caip2;
    }

    public EthereumSendTransactionRpcInputParams params() {
        return params;
    }

    /**
     * If set to true, the transaction will be sponsored.
     */
    public Optional<Boolean> sponsor() {
        // Wraps the nullable field on each call, so an unset sponsor reads as Optional.empty()
        // rather than as null.
        return Optional.ofNullable(sponsor);
    }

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
     * Unlike the optional setters, the required setters reject null, which keeps the constructor's
     * rule that method, caip2 and params are never null.
     */
    public EthereumSendTransactionRpcInput withMethod(@Nonnull EthereumSendTransactionRpcInputMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * The chain id for which to send the transaction in CAIP-2 format.
     */
    public EthereumSendTransactionRpcInput withCaip2(@Nonnull String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    public EthereumSendTransactionRpcInput withParams(@Nonnull EthereumSendTransactionRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * If set to true, the transaction will be sponsored.
     */
    public EthereumSendTransactionRpcInput withSponsor(@Nullable Boolean sponsor) {
        // Accepts null, which clears the value, so sponsor is once more omitted from the JSON.
        this.sponsor = sponsor;
        return this;
    }

    public EthereumSendTransactionRpcInput withAddress(@Nullable String address) {
        this.address = address;
        return this;
    }

    public EthereumSendTransactionRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires exactly the same class, then compares all six fields, the optional ones
        // included.
        if (o == null || getClass() != o.getClass())
            return false;
        EthereumSendTransactionRpcInput other = (EthereumSendTransactionRpcInput) o;
        return
                Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.caip2, other.caip2) &&
                Utils.enhancedDeepEquals(this.params, other.params) &&
                Utils.enhancedDeepEquals(this.sponsor, other.sponsor) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal inputs get equal hashes.
        return Utils.enhancedHash(
            method, caip2, params, sponsor,
            address, chainType);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcInput.class,
                "method", method,
                "caip2", caip2,
                "params", params,
                "sponsor", sponsor,
                "address", address,
                "chainType", chainType);
    }

    /**
     * Collects values without checking the required ones. A missing method, caip2 or params only
     * shows up when build() calls the constructor.
     */
    public final static class Builder {

        private EthereumSendTransactionRpcInputMethod method;

        private String caip2;

        private EthereumSendTransactionRpcInputParams params;

        private Boolean sponsor;

        private String address;

        private RpcChainType chainType;

        private Builder() {
          // force use of static builder() method
        }


        public Builder method(@Nonnull EthereumSendTransactionRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        /**
         * The chain id for which to send the transaction in CAIP-2 format.
         */
        public Builder caip2(@Nonnull String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }


        public Builder params(@Nonnull EthereumSendTransactionRpcInputParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }

        /**
         * If set to true, the transaction will be sponsored.
         */
        public Builder sponsor(@Nullable Boolean sponsor) {
            // No null check here because sponsor is optional. Passing null has the same effect as
            // never calling this setter.
            this.sponsor = sponsor;
            return this;
        }


        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }


        public Builder chainType(@Nullable RpcChainType chainType) {
            this.chainType = chainType;
            return this;
        }

        /**
         * For example, builder().method(m).caip2(c).build() without params throws
         * IllegalArgumentException with the message "params cannot be null".
         */
        public EthereumSendTransactionRpcInput build() {

            return new EthereumSendTransactionRpcInput(
                method, caip2, params, sponsor,
                address, chainType);
        }
    }
}
