/*
 * Models the reply to the `eth_sign7702Authorization` RPC call: a method discriminator plus a data
 * object that holds the authorization. It implements WalletRpcResponseBody and exposes the
 * discriminator as a String through method(). Both fields are required. The Jackson constructor
 * rejects either one being null, and the Builder reaches that same check through build(). The
 * with* methods change the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSign7702AuthorizationRpcResponse implements WalletRpcResponseBody {

    @JsonProperty("method")
    private EthereumSign7702AuthorizationRpcResponseMethod method;

    @JsonProperty("data")
    private EthereumSign7702AuthorizationRpcResponseData data;

    /**
     * Jackson calls this when reading a response, so a body without "method" or "data" fails here
     * with IllegalArgumentException.
     */
    @JsonCreator
    public EthereumSign7702AuthorizationRpcResponse(
            @JsonProperty("method") @Nonnull EthereumSign7702AuthorizationRpcResponseMethod method,
            @JsonProperty("data") @Nonnull EthereumSign7702AuthorizationRpcResponseData data) {
        // method is checked before data, so when both are missing the message names method.
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }

    @Override
    public String method() {
        // Converts the stored discriminator with Utils.discriminatorToString to meet the String
        // return type of WalletRpcResponseBody.method().
        return Utils.discriminatorToString(method);
    }

    public EthereumSign7702AuthorizationRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the field on this same object and returns it; no copy is made.
     */
    public EthereumSign7702AuthorizationRpcResponse withMethod(
            @Nonnull EthereumSign7702AuthorizationRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthereumSign7702AuthorizationRpcResponse withData(
            @Nonnull EthereumSign7702AuthorizationRpcResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof keeps subclasses from comparing equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSign7702AuthorizationRpcResponse other = (EthereumSign7702AuthorizationRpcResponse) o;
        return Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.data, other.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so mutating either one through with*
        // changes the hash.
        return Utils.enhancedHash(
                method, data);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(EthereumSign7702AuthorizationRpcResponse.class,
                "method", method,
                "data", data);
    }

    /**
     * Collects method and data; an unset field is passed to the constructor as null and rejected
     * there.
     */
    public static final class Builder {

        private EthereumSign7702AuthorizationRpcResponseMethod method;

        private EthereumSign7702AuthorizationRpcResponseData data;

        private Builder() {
            // force use of static builder() method
        }

        public Builder method(@Nonnull EthereumSign7702AuthorizationRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        public Builder data(@Nonnull EthereumSign7702AuthorizationRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        /**
         * Example: builder().method(m).build() with no data throws IllegalArgumentException("data
         * cannot be null").
         */
        public EthereumSign7702AuthorizationRpcResponse build() {

            return new EthereumSign7702AuthorizationRpcResponse(
                    method, data);
        }
    }
}
