/*
 * Models the response body of a personal-sign wallet RPC call: a method discriminator plus a data
 * object carrying the signature. Jackson creates it through the annotated constructor, which
 * insists on both properties. Callers read the method as a String through the
 * WalletRpcResponseBody interface and the signature through data(). The Builder and the
 * with-methods offer the same two fields for building a response in code.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumPersonalSignRpcResponse implements WalletRpcResponseBody {

    @JsonProperty("method")
    private EthereumPersonalSignRpcResponseMethod method;

    @JsonProperty("data")
    private EthereumPersonalSignRpcResponseData data;

    /**
     * A response JSON without "method" or "data" fails here with IllegalArgumentException, so any
     * instance read from JSON has both fields set.
     */
    @JsonCreator
    public EthereumPersonalSignRpcResponse(
            @JsonProperty("method") @Nonnull EthereumPersonalSignRpcResponseMethod method,
            @JsonProperty("data") @Nonnull EthereumPersonalSignRpcResponseData data) {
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
        // Implements the response interface's accessor by turning the typed discriminator into its
        // String form with Utils.discriminatorToString.
        return Utils.discriminatorToString(method);
    }

    /**
     * Never null for an instance built by the constructor, so callers can read data().signature()
     * without a presence check.
     */
    public EthereumPersonalSignRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the field on this same instance and returns it for chaining; no new response is
     * created.
     */
    public EthereumPersonalSignRpcResponse withMethod(@Nonnull EthereumPersonalSignRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthereumPersonalSignRpcResponse withData(@Nonnull EthereumPersonalSignRpcResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses class equality rather than instanceof, so only exact
        // EthereumPersonalSignRpcResponse instances can compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumPersonalSignRpcResponse other = (EthereumPersonalSignRpcResponse) o;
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
        return Utils.toString(EthereumPersonalSignRpcResponse.class,
                "method", method,
                "data", data);
    }

    public final static class Builder {

        private EthereumPersonalSignRpcResponseMethod method;

        private EthereumPersonalSignRpcResponseData data;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The Ethereum RPC method being called
         */
        public Builder method(@Nonnull EthereumPersonalSignRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder data(@Nonnull EthereumPersonalSignRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        /**
         * A null for either unset field reaches the constructor and raises
         * IllegalArgumentException, so a half-filled Builder never yields a response.
         */
        public EthereumPersonalSignRpcResponse build() {
            return new EthereumPersonalSignRpcResponse(
                method, data);
        }
    
    }
}
