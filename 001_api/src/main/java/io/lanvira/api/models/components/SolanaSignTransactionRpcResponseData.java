/*
 * Carries the payload of a Solana sign-transaction reply: the signed transaction string and the
 * encoding it is written in. The constructor, the Builder and the with methods each refuse a null
 * field, so both fields are set on every instance they produce. Equality, hashing and toString all
 * use both fields. The JSON key is "signed_transaction" while the Java name is signedTransaction,
 * a mapping the annotations carry.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSignTransactionRpcResponseData {

    @JsonProperty("signed_transaction")
    private String signedTransaction;

    @JsonProperty("encoding")
    private SolanaSignTransactionRpcResponseEncoding encoding;

    /**
     * Jackson uses this constructor when it reads the "data" object. A missing
     * "signed_transaction" or "encoding" key arrives as null and fails with
     * IllegalArgumentException.
     */
    @JsonCreator
    public SolanaSignTransactionRpcResponseData(
            @JsonProperty("signed_transaction") @Nonnull String signedTransaction,
            @JsonProperty("encoding") @Nonnull SolanaSignTransactionRpcResponseEncoding encoding
    ) {
        this.signedTransaction = Optional.ofNullable(signedTransaction)
                .orElseThrow(() -> new IllegalArgumentException("signedTransaction cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }

    public String signedTransaction() {
        return signedTransaction;
    }

    public SolanaSignTransactionRpcResponseEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the signed transaction on this same instance. The null check goes through
     * Utils.checkNotNull rather than the Optional check in the constructor.
     */
    public SolanaSignTransactionRpcResponseData withSignedTransaction(@Nonnull String signedTransaction) {
        this.signedTransaction = Utils.checkNotNull(signedTransaction, "signedTransaction");
        return this;
    }

    public SolanaSignTransactionRpcResponseData withEncoding(@Nonnull SolanaSignTransactionRpcResponseEncoding encoding) {
        this.encoding = Utils.checkNotNull(encoding, "encoding");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            SolanaSignTransactionRpcResponseData other = (SolanaSignTransactionRpcResponseData) o;
            // Both fields must match. The same signed text under a different encoding is unequal.
            return Utils.enhancedDeepEquals(signedTransaction, other.signedTransaction)
                    && Utils.enhancedDeepEquals(encoding, other.encoding);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(signedTransaction, encoding);
    }

    @Override
    public String toString() {
        // The label here is the Java name signedTransaction, not the JSON key.
        return Utils.toString(SolanaSignTransactionRpcResponseData.class, "signedTransaction", signedTransaction,
                "encoding", encoding);
    }

    public static final class Builder {
        private String signedTransaction;
        private SolanaSignTransactionRpcResponseEncoding encoding;

        private Builder() {}

        public Builder signedTransaction(@Nonnull String signedTransaction) {
            this.signedTransaction = Utils.checkNotNull(signedTransaction, "signedTransaction");
            return this;
        }

        public Builder encoding(@Nonnull SolanaSignTransactionRpcResponseEncoding encoding) {
            this.encoding = Utils.checkNotNull(encoding, "encoding");
            return this;
        }

        /**
         * Fails in the constructor if signedTransaction or encoding was never set, because the
         * Builder's fields start as null.
         */
        public SolanaSignTransactionRpcResponseData build() {
            return new SolanaSignTransactionRpcResponseData(signedTransaction, encoding);
        }
    }

}
