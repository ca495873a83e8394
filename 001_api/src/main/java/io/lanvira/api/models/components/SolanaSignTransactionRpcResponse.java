/*
 * Holds the reply to a Solana sign-transaction wallet RPC: a method discriminator and a data
 * object with the signed transaction. Jackson reads the reply through the annotated constructor,
 * and code can build one with Builder. The with methods change fields on the same instance and
 * return it, so calls can be chained. method() hands the discriminator out as a String, which is
 * what WalletRpcResponseBody callers get.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * SolanaSignTransactionRpcResponse - Response body representing a Solana wallet RPC response.
 */
public class SolanaSignTransactionRpcResponse implements WalletRpcResponseBody {

    /**
     * Not final, because withMethod reassigns it after construction.
     */
    @JsonProperty("method")
    private SolanaSignTransactionRpcResponseMethod method;

    @JsonProperty("data")
    private SolanaSignTransactionRpcResponseData data;

    /**
     * Jackson calls this constructor when it reads a reply. If "method" or "data" is missing, the
     * null reaching here makes reading fail with an IllegalArgumentException naming that field.
     */
    @JsonCreator
    public SolanaSignTransactionRpcResponse(
            @JsonProperty("method") @Nonnull SolanaSignTransactionRpcResponseMethod method,
            @JsonProperty("data") @Nonnull SolanaSignTransactionRpcResponseData data
    ) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }

    @Override
    public String method() {
        // Turns the typed discriminator into a String through Utils, so code that holds only the
        // interface sees a plain string.
        return Utils.discriminatorToString(method);
    }

    public SolanaSignTransactionRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it rather than a copy. Changing a reply that is stored in
     * a hash-based collection changes its hash code.
     */
    public SolanaSignTransactionRpcResponse withMethod(@Nonnull SolanaSignTransactionRpcResponseMethod method) {
        this.method = Utils.checkNotNull(method, "method");
        return this;
    }

    public SolanaSignTransactionRpcResponse withData(@Nonnull SolanaSignTransactionRpcResponseData data) {
        this.data = Utils.checkNotNull(data, "data");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared exactly, a subclass instance never equals one of this
        // class, even with matching fields.
        if (o != null && getClass() == o.getClass()) {
            SolanaSignTransactionRpcResponse other = (SolanaSignTransactionRpcResponse) o;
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
        return Utils.toString(SolanaSignTransactionRpcResponse.class, "method", method, "data", data);
    }

    public static final class Builder {
        private SolanaSignTransactionRpcResponseMethod method;
        private SolanaSignTransactionRpcResponseData data;

        private Builder() {}

        public Builder method(@Nonnull SolanaSignTransactionRpcResponseMethod method) {
            this.method = Utils.checkNotNull(method, "method");
            return this;
        }

        public Builder data(@Nonnull SolanaSignTransactionRpcResponseData data) {
            this.data = Utils.checkNotNull(data, "data");
            return this;
        }

        /**
         * A field never set stays null here, so the constructor throws. For example,
         * builder().method(m).build() fails with "data cannot be null".
         */
        public SolanaSignTransactionRpcResponse build() {
            return new SolanaSignTransactionRpcResponse(method, data);
        }
    }

}
