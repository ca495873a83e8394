/*
 * Holds the params of a Solana sign-transaction request: the transaction string and the encoding
 * it is written in. Both fields are required in the Jackson constructor, the Builder and the with
 * methods. Equality and hashing use the pair, so the same transaction text under a different
 * encoding counts as a different params object.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSignTransactionRpcInputParams {

    /**
     * Passed on unchanged. The class never checks the text against the encoding, and an empty
     * string passes the null check.
     */
    @JsonProperty("transaction")
    private String transaction;

    @JsonProperty("encoding")
    private SolanaSignTransactionRpcInputEncoding encoding;

    /**
     * Jackson uses this constructor when it reads the "params" object. A missing "transaction" or
     * "encoding" key arrives as null and fails with IllegalArgumentException.
     */
    @JsonCreator
    public SolanaSignTransactionRpcInputParams(
            @JsonProperty("transaction") @Nonnull String transaction,
            @JsonProperty("encoding") @Nonnull SolanaSignTransactionRpcInputEncoding encoding
    ) {
        this.transaction = Optional.ofNullable(transaction)
                .orElseThrow(() -> new IllegalArgumentException("transaction cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }

    public String transaction() {
        return transaction;
    }

    public SolanaSignTransactionRpcInputEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the transaction on this same instance, so an enclosing request that holds this
     * object sees the change too.
     */
    public SolanaSignTransactionRpcInputParams withTransaction(@Nonnull String transaction) {
        this.transaction = Utils.checkNotNull(transaction, "transaction");
        return this;
    }

    /**
     * The encoding can change here on its own, without the transaction text; keeping the two
     * consistent is up to the caller.
     */
    public SolanaSignTransactionRpcInputParams withEncoding(@Nonnull SolanaSignTransactionRpcInputEncoding encoding) {
        this.encoding = Utils.checkNotNull(encoding, "encoding");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match first, then both fields through Utils.enhancedDeepEquals.
        if (o != null && getClass() == o.getClass()) {
            SolanaSignTransactionRpcInputParams other = (SolanaSignTransactionRpcInputParams) o;
            return Utils.enhancedDeepEquals(transaction, other.transaction)
                    && Utils.enhancedDeepEquals(encoding, other.encoding);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal params hash alike.
        return Utils.enhancedHash(transaction, encoding);
    }

    @Override
    public String toString() {
        return Utils.toString(SolanaSignTransactionRpcInputParams.class, "transaction", transaction, "encoding",
                encoding);
    }

    public static final class Builder {
        private String transaction;
        private SolanaSignTransactionRpcInputEncoding encoding;

        private Builder() {}

        public Builder transaction(@Nonnull String transaction) {
            this.transaction = Utils.checkNotNull(transaction, "transaction");
            return this;
        }

        public Builder encoding(@Nonnull SolanaSignTransactionRpcInputEncoding encoding) {
            this.encoding = Utils.checkNotNull(encoding, "encoding");
            return this;
        }

        /**
         * A Builder with only transaction set fails here with "encoding cannot be null", because
         * unset fields are still null.
         */
        public SolanaSignTransactionRpcInputParams build() {
            return new SolanaSignTransactionRpcInputParams(transaction, encoding);
        }
    }

}
