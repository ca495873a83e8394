/*
 * Models the reply to an Ethereum sign-transaction wallet RPC, made of a method discriminator and
 * the result data. It implements WalletRpcResponseBody, so it can be returned wherever that
 * response type is expected. Both fields are required: the Jackson constructor throws
 * IllegalArgumentException when either one is null, and the with* and Builder setters pass each
 * value through Utils.checkNotNull. The with* methods change this instance in place and return it.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSignTransactionRpcResponse implements WalletRpcResponseBody {

    @JsonProperty(value = "method")
    private EthereumSignTransactionRpcResponseMethod method;

    @JsonProperty(value = "data")
    private EthereumSignTransactionRpcResponseData data;

    @JsonCreator
    public EthereumSignTransactionRpcResponse(
            @JsonProperty(value = "method") @Nonnull EthereumSignTransactionRpcResponseMethod method,
            @JsonProperty(value = "data") @Nonnull EthereumSignTransactionRpcResponseData data) {
        // Optional.ofNullable(...).orElseThrow turns a null into an IllegalArgumentException that
        // names the field. A "method" key missing from the JSON is one way to get that null.
        // method is checked first, so when both values are null the error names method.
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }

    @Override
    public String method() {
        return Utils.discriminatorToString(method);
    }

    public EthereumSignTransactionRpcResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public EthereumSignTransactionRpcResponse withMethod(@Nonnull EthereumSignTransactionRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthereumSignTransactionRpcResponse withData(@Nonnull EthereumSignTransactionRpcResponseData data) {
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
        EthereumSignTransactionRpcResponse other = (EthereumSignTransactionRpcResponse) o;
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
    public java.lang.String toString() {
        return Utils.toString(EthereumSignTransactionRpcResponse.class,
                "method", method,
                "data", data);
    }

    /**
     * build does not check for unset fields itself. If method or data was never set, the
     * constructor receives null and throws. For example, builder().method(m).build() fails with
     * "data cannot be null".
     */
    public final static class Builder {

        private EthereumSignTransactionRpcResponseMethod method;

        private EthereumSignTransactionRpcResponseData data;

        private Builder() {
          // force use of static builder() method
        }

        public Builder method(@Nonnull EthereumSignTransactionRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        public Builder data(@Nonnull EthereumSignTransactionRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        public EthereumSignTransactionRpcResponse build() {
            return new EthereumSignTransactionRpcResponse(
                method, data);
        }
    }
}
