/*
 * Models the response body of a secp256k1 sign wallet RPC call: a method discriminator and a data
 * object with the result. Jackson deserializes it through the annotated constructor, which
 * requires both properties. Callers holding a WalletRpcResponseBody read the method as a String,
 * and the result through data(). The Builder and with-methods fill the same two fields when a
 * response is built in code.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSecp256k1SignRpcResponse implements WalletRpcResponseBody {

    @JsonProperty("method")
    private EthereumSecp256k1SignRpcResponseMethod method;

    @JsonProperty("data")
    private EthereumSecp256k1SignRpcResponseData data;

    /**
     * If the JSON lacks "method" or "data", this throws IllegalArgumentException, so every
     * deserialized instance carries both.
     */
    @JsonCreator
    public EthereumSecp256k1SignRpcResponse(
            @JsonProperty("method") @Nonnull EthereumSecp256k1SignRpcResponseMethod method,
            @JsonProperty("data") @Nonnull EthereumSecp256k1SignRpcResponseData data) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }
    
    /**
     * The Ethereum RPC method being called
     */
    @Override
    public String method() {
        // Provides the interface's String view of the typed discriminator through
        // Utils.discriminatorToString.
        return Utils.discriminatorToString(method);
    }

    /**
     * Non-null for any instance that passed the constructor, so no presence check is needed before
     * reading it.
     */
    public EthereumSecp256k1SignRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the method on this instance and returns the same object, not a modified copy.
     */
    public EthereumSecp256k1SignRpcResponse withMethod(@Nonnull EthereumSecp256k1SignRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthereumSecp256k1SignRpcResponse withData(@Nonnull EthereumSecp256k1SignRpcResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() must match, this response is never equal to another response type,
        // even one with equal fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSecp256k1SignRpcResponse other = (EthereumSecp256k1SignRpcResponse) o;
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
        return Utils.toString(EthereumSecp256k1SignRpcResponse.class,
                "method", method,
                "data", data);
    }

    public final static class Builder {

        private EthereumSecp256k1SignRpcResponseMethod method;

        private EthereumSecp256k1SignRpcResponseData data;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The Ethereum RPC method being called
         */
        public Builder method(@Nonnull EthereumSecp256k1SignRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder data(@Nonnull EthereumSecp256k1SignRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        /**
         * Either missing field reaches the constructor as null and triggers
         * IllegalArgumentException, so a partly filled Builder fails here.
         */
        public EthereumSecp256k1SignRpcResponse build() {
            return new EthereumSecp256k1SignRpcResponse(
                method, data);
        }
    
    }
}
