/*
 * Holds the request body for a Solana sign-message RPC call. The method and params fields are
 * required, while address and chain_type are optional and left out of written JSON when null.
 * Unlike the sign-and-send request it has no caip2 or sponsor field. Jackson uses the annotated
 * constructor and code uses the two-argument constructor or the Builder, all ending in the same
 * null checks, while the with methods change the object in place and return it.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcRequestBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class SolanaSignMessageRpcInput implements WalletRpcRequestBody {

    @JsonProperty("method")
    private SolanaSignMessageRpcInputMethod method;

    @JsonProperty("params")
    private SolanaSignMessageRpcInputParams params;

    /**
     * Jackson skips this key on output while it is null; the same applies to chain_type.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Reached by Jackson on deserialization; a missing or null method or params throws an
     * IllegalArgumentException naming the field, while address and chainType may be null.
     */
    @JsonCreator
    public SolanaSignMessageRpcInput(
            @JsonProperty("method") @Nonnull SolanaSignMessageRpcInputMethod method,
            @JsonProperty("params") @Nonnull SolanaSignMessageRpcInputParams params,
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
     * Leaves address and chainType null, so neither key appears in the serialized request.
     */
    public SolanaSignMessageRpcInput(
            @Nonnull SolanaSignMessageRpcInputMethod method,
            @Nonnull SolanaSignMessageRpcInputParams params) {
        this(method, params, null, null);
    }

    /**
     * Returns the enum as a String through Utils.discriminatorToString to match the String form
     * WalletRpcRequestBody declares.
     */
    @Override
    public String method() {
        return Utils.discriminatorToString(method);
    }

    public SolanaSignMessageRpcInputParams params() {
        return params;
    }

    /**
     * Empty when address was never set or was cleared with withAddress(null).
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

    public SolanaSignMessageRpcInput withMethod(@Nonnull SolanaSignMessageRpcInputMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Stores the given params by reference and returns this same object, so later changes made
     * through the params object's with methods show up in this request too.
     */
    public SolanaSignMessageRpcInput withParams(
            @Nonnull SolanaSignMessageRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    public SolanaSignMessageRpcInput withAddress(@Nullable String address) {
        this.address = address;
        return this;
    }

    /**
     * No null check, so null clears the chain type and removes chain_type from the JSON.
     */
    public SolanaSignMessageRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }
    
    /**
     * Requires the exact same class and equality of all four fields; hashCode below uses the same
     * four, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSignMessageRpcInput other = (SolanaSignMessageRpcInput) o;
        return
                Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.params, other.params) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                method, params, address, chainType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSignMessageRpcInput.class,
                "method", method,
                "params", params,
                "address", address,
                "chainType", chainType);
    }

    /**
     * Keeps values until build(); calling build() with method or params unset throws
     * IllegalArgumentException from the constructor.
     */
    public final static class Builder {

        private SolanaSignMessageRpcInputMethod method;

        private SolanaSignMessageRpcInputParams params;

        private String address;

        private RpcChainType chainType;

        private Builder() {
          // force use of static builder() method
        }


        public Builder method(@Nonnull SolanaSignMessageRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder params(@Nonnull SolanaSignMessageRpcInputParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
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
        
        public SolanaSignMessageRpcInput build() {

            return new SolanaSignMessageRpcInput(
                    method, params, address, chainType);
        }
    }
}
