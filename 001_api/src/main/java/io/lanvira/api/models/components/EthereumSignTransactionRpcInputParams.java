/*
 * Wraps the single transaction argument of a signing call, read from and written to JSON under the
 * key "transaction". Instances can be built directly, by Jackson through the creator constructor,
 * or through the Builder, and every route ends in the constructor's checkNotNull.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * Parameters of an eth_signTransaction call.
 */
public class EthereumSignTransactionRpcInputParams {

    @JsonProperty("transaction")
    private EthereumSignTransactionRpcInputTransaction transaction;

    @JsonCreator
    public EthereumSignTransactionRpcInputParams(
            @JsonProperty("transaction") @Nonnull EthereumSignTransactionRpcInputTransaction transaction) {
        // Every instance passes through this check, including those built by Jackson and by the
        // Builder.
        this.transaction = Utils.checkNotNull(transaction, "transaction");
    }

    public EthereumSignTransactionRpcInputTransaction transaction() {
        return transaction;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTransactionRpcInputParams other = (EthereumSignTransactionRpcInputParams) o;
        // Equality and hashing depend only on transaction, so two params objects are equal exactly
        // when their transactions are equal under Utils.enhancedDeepEquals.
        return Utils.enhancedDeepEquals(this.transaction, other.transaction);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(transaction);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTransactionRpcInputParams.class,
                "transaction", transaction);
    }

    public static final class Builder {
        private EthereumSignTransactionRpcInputTransaction transaction;

        private Builder() {}

        public Builder transaction(@Nonnull EthereumSignTransactionRpcInputTransaction transaction) {
            this.transaction = Utils.checkNotNull(transaction, "transaction");
            return this;
        }

        /**
         * Hands over whatever was set, so calling build() before transaction(...) passes null into
         * the constructor's check.
         */
        public EthereumSignTransactionRpcInputParams build() {
            return new EthereumSignTransactionRpcInputParams(transaction);
        }
    }
}
