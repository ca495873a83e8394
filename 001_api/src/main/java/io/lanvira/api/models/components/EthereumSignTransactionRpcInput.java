/*
 * Request body for the eth_signTransaction wallet call, made of a required method and params plus
 * an optional address and chain type. Jackson builds it through the @JsonCreator constructor, and
 * code builds it with that constructor, the two-argument shortcut, or the Builder. All routes end
 * in the same constructor, which rejects a null method or null params. The optional fields stay
 * nullable inside the object and reach callers only as Optional. Equality, hashing and toString
 * cover all four fields.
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
 * Request body of an eth_signTransaction call.
 */
public class EthereumSignTransactionRpcInput implements WalletRpcRequestBody {

    @JsonProperty("method")
    private EthereumSignTransactionRpcInputMethod method;

    @JsonProperty("params")
    private EthereumSignTransactionRpcInputParams params;

    /**
     * With NON_ABSENT, Jackson leaves address out of the JSON when it is null instead of writing
     * null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    /**
     * Same rule as address: a null chain type is left out of the written JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Jackson calls this constructor when reading, so a payload missing method or params is
     * rejected by checkNotNull.
     */
    @JsonCreator
    public EthereumSignTransactionRpcInput(
            @JsonProperty("method") @Nonnull EthereumSignTransactionRpcInputMethod method,
            @JsonProperty("params") @Nonnull EthereumSignTransactionRpcInputParams params,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("chain_type") @Nullable RpcChainType chainType) {
        this.method = Utils.checkNotNull(method, "method");
        this.params = Utils.checkNotNull(params, "params");
        this.address = address;
        this.chainType = chainType;
    }

    /**
     * Shortcut for a request with neither address nor chain type, both left null and so left out
     * of the JSON.
     */
    public EthereumSignTransactionRpcInput(@Nonnull EthereumSignTransactionRpcInputMethod method, @Nonnull EthereumSignTransactionRpcInputParams params) {
        this(method, params, null, null);
    }

    @Override
    public String method() {
        // Returns a String through Utils.discriminatorToString rather than the enum, matching the
        // method() this class overrides from WalletRpcRequestBody.
        return Utils.discriminatorToString(method);
    }

    public EthereumSignTransactionRpcInputParams params() {
        return params;
    }

    /**
     * The field is nullable, so it is exposed as Optional, and an unset address gives
     * Optional.empty().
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTransactionRpcInput other = (EthereumSignTransactionRpcInput) o;
        // Compares all four fields, so two requests that differ only in address are unequal.
        return Utils.enhancedDeepEquals(this.method, other.method)
                && Utils.enhancedDeepEquals(this.params, other.params)
                && Utils.enhancedDeepEquals(this.address, other.address)
                && Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(method, params, address, chainType);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTransactionRpcInput.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType);
    }

    /**
     * Setters for method and params reject null immediately, while build() catches either one that
     * was never set, since it passes them to the null-checking constructor.
     */
    public static final class Builder {
        private EthereumSignTransactionRpcInputMethod method;
        private EthereumSignTransactionRpcInputParams params;
        private String address;
        private RpcChainType chainType;

        private Builder() {}

        public Builder method(@Nonnull EthereumSignTransactionRpcInputMethod method) {
            this.method = Utils.checkNotNull(method, "method");
            return this;
        }

        public Builder params(@Nonnull EthereumSignTransactionRpcInputParams params) {
            this.params = Utils.checkNotNull(params, "params");
            return this;
        }

        /**
         * Passing null clears an address set earlier.
         */
        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        public Builder chainType(@Nullable RpcChainType chainType) {
            this.chainType = chainType;
            return this;
        }

        public EthereumSignTransactionRpcInput build() {
            // Calling build() without method or params set fails here, through the constructor's
            // checkNotNull.
            return new EthereumSignTransactionRpcInput(method, params, address, chainType);
        }
    }
}
