/*
 * Wraps one required transaction object as the params payload of a send-transaction RPC input,
 * mapped to and from JSON under the key "transaction". Instances come from the Jackson creator
 * constructor or from the static builder. The constructor is the one place that rejects a missing
 * transaction, and the builder funnels into it.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSendTransactionRpcInputParams {

    @JsonProperty("transaction")
    private EthereumSendTransactionRpcInputTransaction transaction;
    
    @JsonCreator
    public EthereumSendTransactionRpcInputParams(
            @JsonProperty("transaction") @Nonnull EthereumSendTransactionRpcInputTransaction transaction) {
        // Jackson also calls this constructor, so a JSON body whose "transaction" key is missing
        // or null fails here with IllegalArgumentException instead of yielding an instance with a
        // null field.
        this.transaction = Optional.ofNullable(transaction)
                .orElseThrow(() -> new IllegalArgumentException("transaction cannot be null"));
    }
    
    public EthereumSendTransactionRpcInputTransaction transaction() {
        return transaction;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Replaces the field on this same instance and returns it rather than a copy, so every holder
     * of the reference sees the new transaction.
     */
    public EthereumSendTransactionRpcInputParams withTransaction(
            @Nonnull EthereumSendTransactionRpcInputTransaction transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, not instanceof, so a subclass instance never equals a
        // base instance even when both hold the same transaction.
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }
        EthereumSendTransactionRpcInputParams other = (EthereumSendTransactionRpcInputParams) o;
        return
            Utils.enhancedDeepEquals(this.transaction, other.transaction);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            transaction);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcInputParams.class,
                "transaction", transaction);
    }
    
    public final static class Builder {
        
        private EthereumSendTransactionRpcInputTransaction transaction;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder transaction(@Nonnull EthereumSendTransactionRpcInputTransaction transaction) {
            Utils.checkNotNull(transaction, "transaction");
            this.transaction = transaction;
            return this;
        }
        
        /**
         * If transaction(...) was never called, the field is still null and the constructor throws
         * IllegalArgumentException, so a built instance always holds a transaction.
         */
        public EthereumSendTransactionRpcInputParams build() {
            return new EthereumSendTransactionRpcInputParams(
                transaction);
        }
        
    }
}
