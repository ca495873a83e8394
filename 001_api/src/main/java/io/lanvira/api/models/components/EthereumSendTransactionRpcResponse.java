/*
 * Carries the result of a send-transaction wallet RPC as a method discriminator plus a data
 * payload, as one implementation of WalletRpcResponseBody. Both fields are required. The
 * constructor, which Jackson also uses, rejects a null in either with IllegalArgumentException,
 * and the with and builder setters pass each value through Utils.checkNotNull before storing it.
 * The interface's method() returns a string derived from the stored discriminator, while equals,
 * hashCode and toString use the stored object itself.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcResponseBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSendTransactionRpcResponse implements WalletRpcResponseBody {

    @JsonProperty("method")
    private EthereumSendTransactionRpcResponseMethod method;
    
    @JsonProperty("data")
    private EthereumSendTransactionRpcResponseData data;
    
    @JsonCreator
    public EthereumSendTransactionRpcResponse(
            @JsonProperty("method") @Nonnull EthereumSendTransactionRpcResponseMethod method,
            @JsonProperty("data") @Nonnull EthereumSendTransactionRpcResponseData data) {
        // The checks run in field order, so when both arguments are null the exception message
        // names method.
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }
    
    /**
     * Overrides the interface accessor. The string comes from Utils.discriminatorToString, so
     * callers working through WalletRpcResponseBody see only the string, never the typed field.
     */
    @Override
    public String method() {
        
        return Utils.discriminatorToString(method);
    }
    
    public EthereumSendTransactionRpcResponseData data() {
        return data;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Replaces the field on this instance and returns it, so the change is visible to every holder
     * of the reference.
     */
    public EthereumSendTransactionRpcResponse withMethod(
            @Nonnull EthereumSendTransactionRpcResponseMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }
    
    public EthereumSendTransactionRpcResponse withData(
            @Nonnull EthereumSendTransactionRpcResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }
        EthereumSendTransactionRpcResponse other = (EthereumSendTransactionRpcResponse) o;
        // Compares the stored method objects themselves, not the strings that method() returns.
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
        return Utils.toString(EthereumSendTransactionRpcResponse.class,
                "method", method,
                "data", data);
    }
    
    public final static class Builder {
        
        private EthereumSendTransactionRpcResponseMethod method;
        
        private EthereumSendTransactionRpcResponseData data;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder method(@Nonnull EthereumSendTransactionRpcResponseMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        
        public Builder data(@Nonnull EthereumSendTransactionRpcResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
        /**
         * An unset method or data is still null here, so the constructor throws
         * IllegalArgumentException; build never yields a partly filled response.
         */
        public EthereumSendTransactionRpcResponse build() {
            return new EthereumSendTransactionRpcResponse(
                method, data);
        }
        
    }
}
