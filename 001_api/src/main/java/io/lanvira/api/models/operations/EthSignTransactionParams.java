/*
 * Holds the one required transaction value that a signing request carries as its "params", bound
 * to the JSON key "transaction". Construction goes through the @JsonCreator constructor or the
 * Builder, and withTransaction mutates in place. All three run Utils.checkNotNull on the value,
 * and equals, hashCode and toString use only that field.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EthereumTransaction;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * EthSignTransactionParams - the parameters for an Ethereum transaction signing
 */
public class EthSignTransactionParams {

    /**
     * Required, with no Optional wrapper or inclusion rule, so it is always serialized.
     */
    @JsonProperty("transaction")
    private EthereumTransaction transaction;

    @JsonCreator
    public EthSignTransactionParams(
            @JsonProperty("transaction") EthereumTransaction transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
    }

    @JsonIgnore
    public EthereumTransaction transaction() {
        return transaction;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object and returns it, so a request already holding these params sees the
     * change too.
     */
    public EthSignTransactionParams withTransaction(EthereumTransaction transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
        return this;
    }

    /**
     * Two params objects are equal when their transactions are, as decided by
     * EthereumTransaction's own equals through deepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTransactionParams other = (EthSignTransactionParams) o;
        return 
            Objects.deepEquals(this.transaction, other.transaction);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                transaction);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSignTransactionParams.class,
                "transaction", transaction);
    }
    
    public final static class Builder {
 
        private EthereumTransaction transaction;
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder transaction(EthereumTransaction transaction) {
            Utils.checkNotNull(transaction, "transaction");
            this.transaction = transaction;
            return this;
        }
        
        /**
         * There are no defaults: if transaction() was not called, the constructor receives null.
         */
        public EthSignTransactionParams build() {
            return new EthSignTransactionParams(
                transaction);
        }
    }
}
