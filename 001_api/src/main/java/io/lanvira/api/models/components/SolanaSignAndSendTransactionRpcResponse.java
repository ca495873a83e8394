/*
 * Holds the response body of a sign-and-send Solana RPC call: a method enum and a required data
 * object, read from JSON by Jackson through the annotated constructor. It implements
 * WalletRpcResponseBody and returns the method as a String, as that interface declares. The
 * Builder and the JSON path both end in the constructor's null checks, while the with methods
 * change the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSignAndSendTransactionRpcResponse implements WalletRpcResponseBody {

    @JsonProperty("method")
    private SolanaSignAndSendTransactionRpcResponseMethod method;

    @JsonProperty("data")
    private SolanaSignAndSendTransactionRpcResponseData data;

    /**
     * A response JSON missing method or data fails deserialization here with an
     * IllegalArgumentException instead of yielding an object with a null field.
     */
    @JsonCreator
    public SolanaSignAndSendTransactionRpcResponse(
            @JsonProperty("method") @Nonnull SolanaSignAndSendTransactionRpcResponseMethod method,
            @JsonProperty("data") @Nonnull SolanaSignAndSendTransactionRpcResponseData data) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }
    
    /**
     * Converts the stored enum through Utils.discriminatorToString because the interface method
     * returns a String.
     */
    @Override
    public String method() {
        return Utils.discriminatorToString(method);
    }

    public SolanaSignAndSendTransactionRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object and returns it, so callers holding the same response see the new method.
     */
    public SolanaSignAndSendTransactionRpcResponse withMethod(
            @Nonnull SolanaSignAndSendTransactionRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public SolanaSignAndSendTransactionRpcResponse withData(
            @Nonnull SolanaSignAndSendTransactionRpcResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }
    
    /**
     * Requires the exact same class and equal method and data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSignAndSendTransactionRpcResponse other = (SolanaSignAndSendTransactionRpcResponse) o;
        return
                Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.data, other.data);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                method, data);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSignAndSendTransactionRpcResponse.class,
                "method", method,
                "data", data);
    }

    /**
     * build() forwards both fields to the constructor, so a builder missing method or data throws
     * IllegalArgumentException there.
     */
    public final static class Builder {

        private SolanaSignAndSendTransactionRpcResponseMethod method;

        private SolanaSignAndSendTransactionRpcResponseData data;

        private Builder() {
          // force use of static builder() method
        }


        public Builder method(
                @Nonnull SolanaSignAndSendTransactionRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder data(@Nonnull SolanaSignAndSendTransactionRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
        public SolanaSignAndSendTransactionRpcResponse build() {

            return new SolanaSignAndSendTransactionRpcResponse(
                    method, data);
        }
    }
}
