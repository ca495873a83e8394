/*
 * Holds the params object of a sign-and-send Solana request: a transaction string paired with an
 * encoding value, both required. Jackson builds it through the annotated constructor and code
 * builds it through the Builder, and both reach the same null checks. The with methods change this
 * object in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSignAndSendTransactionRpcInputParams {

    @JsonProperty("transaction")
    private String transaction;

    @JsonProperty("encoding")
    private SolanaSignAndSendTransactionRpcInputEncoding encoding;

    /**
     * Used by Jackson when reading JSON; a missing or null transaction or encoding throws an
     * IllegalArgumentException naming the field, so no instance exists with either unset.
     */
    @JsonCreator
    public SolanaSignAndSendTransactionRpcInputParams(
            @JsonProperty("transaction") @Nonnull String transaction,
            @JsonProperty("encoding") @Nonnull SolanaSignAndSendTransactionRpcInputEncoding encoding) {
        this.transaction = Optional.ofNullable(transaction)
                .orElseThrow(() -> new IllegalArgumentException("transaction cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }
    
    public String transaction() {
        return transaction;
    }

    public SolanaSignAndSendTransactionRpcInputEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it; because SolanaSignAndSendTransactionRpcInput stores
     * the params reference as given, editing a shared params object also changes every request
     * that holds it.
     */
    public SolanaSignAndSendTransactionRpcInputParams withTransaction(@Nonnull String transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
        return this;
    }

    public SolanaSignAndSendTransactionRpcInputParams withEncoding(
            @Nonnull SolanaSignAndSendTransactionRpcInputEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }
    
    /**
     * Equal only to an object of exactly this class with equal transaction and encoding.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSignAndSendTransactionRpcInputParams other = (SolanaSignAndSendTransactionRpcInputParams) o;
        return
                Utils.enhancedDeepEquals(this.transaction, other.transaction) &&
                Utils.enhancedDeepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                transaction, encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSignAndSendTransactionRpcInputParams.class,
                "transaction", transaction,
                "encoding", encoding);
    }

    /**
     * Holds values until build(), which runs the constructor checks; calling build() before both
     * fields are set throws IllegalArgumentException.
     */
    public final static class Builder {

        private String transaction;

        private SolanaSignAndSendTransactionRpcInputEncoding encoding;

        private Builder() {
          // force use of static builder() method
        }


        public Builder transaction(@Nonnull String transaction) {
            Utils.checkNotNull(transaction, "transaction");
            this.transaction = transaction;
            return this;
        }


        public Builder encoding(@Nonnull SolanaSignAndSendTransactionRpcInputEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        
        public SolanaSignAndSendTransactionRpcInputParams build() {

            return new SolanaSignAndSendTransactionRpcInputParams(
                    transaction, encoding);
        }
    }
}
