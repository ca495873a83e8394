/*
 * Models the response body for a typed-data signing call: a method discriminator plus a data
 * object carrying the signature and its encoding. It implements WalletRpcResponseBody and
 * satisfies its method() by turning the discriminator into a string. Jackson and Builder.build()
 * create instances through the single annotated constructor, which rejects a null method or data.
 * The withMethod and withData setters later replace those fields in place and return the same
 * object.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Output for eth_signTypedData_v4 JSON-RPC method.
 * 
 */
public class EthereumSignTypedDataRpcResponse implements WalletRpcResponseBody {

    /**
     * Allowed values for method: eth_signTypedData_v4
     */
    @JsonProperty("method")
    private EthereumSignTypedDataRpcResponseMethod method;

    /**
     * Output for eth_signTypedData_v4 JSON-RPC method.
     */
    @JsonProperty("data")
    private EthereumSignTypedDataRpcResponseData data;

    /**
     * Jackson binds the JSON keys method and data here. If either is absent from the JSON, the
     * value arrives as null and construction fails with IllegalArgumentException.
     */
    @JsonCreator
    public EthereumSignTypedDataRpcResponse(
            @JsonProperty("method") @Nonnull EthereumSignTypedDataRpcResponseMethod method,
            @JsonProperty("data") @Nonnull EthereumSignTypedDataRpcResponseData data) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }

    /**
     * Allowed values for method: eth_signTypedData_v4
     */
    @Override
    public String method() {
        // Returns a String, not the method type held in the field, because that is the return type
        // WalletRpcResponseBody declares for method().
        return Utils.discriminatorToString(this.method);
    }

    /**
     * Output for eth_signTypedData_v4 JSON-RPC method.
     */
    public EthereumSignTypedDataRpcResponseData data() {
        return data;
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Allowed values for method: eth_signTypedData_v4
     */
    public EthereumSignTypedDataRpcResponse withMethod(
            @Nonnull EthereumSignTypedDataRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Output for eth_signTypedData_v4 JSON-RPC method.
     */
    public EthereumSignTypedDataRpcResponse withData(
            @Nonnull EthereumSignTypedDataRpcResponseData data) {
        // Keeps data non-null after construction, matching the constructor's rule; the change is
        // made on this instance.
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTypedDataRpcResponse other = (EthereumSignTypedDataRpcResponse) o;
        // Both fields must match, and the getClass() check above keeps subclass instances unequal.
        return Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.data, other.data);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                method, data);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTypedDataRpcResponse.class,
                "method", method,
                "data", data);
    }

    public final static class Builder {

        private EthereumSignTypedDataRpcResponseMethod method;

        private EthereumSignTypedDataRpcResponseData data;

        private Builder() {
            // force use of static builder() method
        }

        /**
         * Allowed values for method: eth_signTypedData_v4
         */
        public Builder method(@Nonnull EthereumSignTypedDataRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        /**
         * Output for eth_signTypedData_v4 JSON-RPC method.
         */
        public Builder data(@Nonnull EthereumSignTypedDataRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        /**
         * An unset method or data is null here and makes the constructor throw, so build() is
         * where an incomplete builder fails. For example, builder().method(m).build() throws "data
         * cannot be null".
         */
        public EthereumSignTypedDataRpcResponse build() {
            return new EthereumSignTypedDataRpcResponse(
                    method, data);
        }
    }
}
