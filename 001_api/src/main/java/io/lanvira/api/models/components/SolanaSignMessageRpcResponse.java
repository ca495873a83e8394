/*
 * Holds the reply to a Solana sign-message wallet RPC: a method discriminator and a data object
 * with the signature. Jackson reads a reply through the annotated constructor, and code can build
 * one through Builder. Fields can also be changed in place with the with methods, which return
 * this same instance. method() hands the discriminator out as a String, as WalletRpcResponseBody
 * requires.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * SolanaSignMessageRpcResponse - Response body representing a Solana wallet RPC response.
 */
public class SolanaSignMessageRpcResponse implements WalletRpcResponseBody {

    /**
     * Not final, because withMethod reassigns it after construction.
     */
    @JsonProperty("method")
    private SolanaSignMessageRpcResponseMethod method;

    @JsonProperty("data")
    private SolanaSignMessageRpcResponseData data;

    /**
     * Jackson calls this constructor when it reads a reply. A body without "method" or "data"
     * reaches it as null, and reading fails with an IllegalArgumentException that names the
     * missing field.
     */
    @JsonCreator
    public SolanaSignMessageRpcResponse(
            @JsonProperty("method") @Nonnull SolanaSignMessageRpcResponseMethod method,
            @JsonProperty("data") @Nonnull SolanaSignMessageRpcResponseData data
    ) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }

    @Override
    public String method() {
        // Turns the typed discriminator into a String through Utils, so code that holds only the
        // interface gets a plain string.
        return Utils.discriminatorToString(method);
    }

    public SolanaSignMessageRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it rather than a copy, so every holder of the reference
     * sees the new method. An instance kept in a hash-based collection gets a new hash code after
     * this call.
     */
    public SolanaSignMessageRpcResponse withMethod(@Nonnull SolanaSignMessageRpcResponseMethod method) {
        this.method = Utils.checkNotNull(method, "method");
        return this;
    }

    public SolanaSignMessageRpcResponse withData(@Nonnull SolanaSignMessageRpcResponseData data) {
        this.data = Utils.checkNotNull(data, "data");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared exactly, an instance of a subclass never equals one of this
        // class, even when both fields match.
        if (o != null && getClass() == o.getClass()) {
            SolanaSignMessageRpcResponse other = (SolanaSignMessageRpcResponse) o;
            return Utils.enhancedDeepEquals(method, other.method) && Utils.enhancedDeepEquals(data, other.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal replies share a hash code.
        return Utils.enhancedHash(method, data);
    }

    @Override
    public String toString() {
        return Utils.toString(SolanaSignMessageRpcResponse.class, "method", method, "data", data);
    }

    public static final class Builder {
        private SolanaSignMessageRpcResponseMethod method;
        private SolanaSignMessageRpcResponseData data;

        private Builder() {}

        public Builder method(@Nonnull SolanaSignMessageRpcResponseMethod method) {
            this.method = Utils.checkNotNull(method, "method");
            return this;
        }

        public Builder data(@Nonnull SolanaSignMessageRpcResponseData data) {
            this.data = Utils.checkNotNull(data, "data");
            return this;
        }

        /**
         * A field never set stays null here, so the constructor throws. For example,
         * builder().data(d).build() fails with "method cannot be null".
         */
        public SolanaSignMessageRpcResponse build() {
            return new SolanaSignMessageRpcResponse(method, data);
        }
    }

}
