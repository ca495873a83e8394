/*
 * Wraps one required EthereumTransaction as the JSON object {"transaction": ...}. It can be
 * created by Jackson through the annotated constructor, by direct construction, or through the
 * Builder. Every entry point runs Utils.checkNotNull on the transaction before storing it, and
 * withTransaction replaces the transaction on the same instance.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EthereumTransaction;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class EthSendTransactionParams {

    @JsonProperty("transaction")
    private EthereumTransaction transaction;

    @JsonCreator
    public EthSendTransactionParams(@JsonProperty("transaction") EthereumTransaction transaction) {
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
     * Changes this object in place and returns it rather than a new params object; equals and
     * hashCode then reflect the new transaction.
     */
    public EthSendTransactionParams withTransaction(EthereumTransaction transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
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
        EthSendTransactionParams other = (EthSendTransactionParams) o;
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
        return Utils.toString(EthSendTransactionParams.class,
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
         * If transaction(...) was never called on the builder, null is passed here and goes
         * through the constructor's checkNotNull.
         */
        public EthSendTransactionParams build() {
            return new EthSendTransactionParams(
                transaction);
        }
    }
}
