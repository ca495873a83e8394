/*
 * Carries the result of a sign-transaction call: the signed transaction as a string and its
 * encoding, read from the keys signed_transaction and encoding. Both values are required. The
 * Jackson constructor throws IllegalArgumentException on a null. withSignedTransaction,
 * withEncoding and the Builder setters pass their arguments through Utils.checkNotNull. Instances
 * are created by Jackson, by the constructor or by the Builder, and the with* methods change an
 * existing instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSignTransactionRpcResponseData {

    @JsonProperty(value = "signed_transaction")
    private String signedTransaction;

    @JsonProperty(value = "encoding")
    private EthereumSignTransactionRpcResponseEncoding encoding;

    @JsonCreator
    public EthereumSignTransactionRpcResponseData(
            @JsonProperty(value = "signed_transaction") @Nonnull String signedTransaction,
            @JsonProperty(value = "encoding") @Nonnull EthereumSignTransactionRpcResponseEncoding encoding) {
        // signedTransaction is checked before encoding. A JSON object lacking both keys therefore
        // fails with "signedTransaction cannot be null", and encoding is never reached.
        this.signedTransaction = Optional.ofNullable(signedTransaction)
                .orElseThrow(() -> new IllegalArgumentException("signedTransaction cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }

    /**
     * Returns the field directly, without Optional, because neither the constructor nor the with*
     * setters accept null.
     */
    public String signedTransaction() {
        return signedTransaction;
    }

    public EthereumSignTransactionRpcResponseEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    public EthereumSignTransactionRpcResponseData withSignedTransaction(@Nonnull String signedTransaction) {
        Utils.checkNotNull(signedTransaction, "signedTransaction");
        this.signedTransaction = signedTransaction;
        return this;
    }

    /**
     * Replaces the encoding on this same object. Code that holds this instance sees the new
     * encoding afterwards.
     */
    public EthereumSignTransactionRpcResponseData withEncoding(
            @Nonnull EthereumSignTransactionRpcResponseEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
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
        // Requires both fields to match through Utils.enhancedDeepEquals. hashCode below hashes
        // the same two fields, so the two methods stay consistent.
        EthereumSignTransactionRpcResponseData other = (EthereumSignTransactionRpcResponseData) o;
        return 
            Utils.enhancedDeepEquals(this.signedTransaction, other.signedTransaction) &&
            Utils.enhancedDeepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            signedTransaction, encoding);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(EthereumSignTransactionRpcResponseData.class,
                "signedTransaction", signedTransaction,
                "encoding", encoding);
    }

    /**
     * The setters reject null at the moment they are called. A field left unset still reaches the
     * constructor as null, and build then throws IllegalArgumentException.
     */
    public final static class Builder {

        private String signedTransaction;

        private EthereumSignTransactionRpcResponseEncoding encoding;

        private Builder() {
          // force use of static builder() method
        }

        public Builder signedTransaction(@Nonnull String signedTransaction) {
            Utils.checkNotNull(signedTransaction, "signedTransaction");
            this.signedTransaction = signedTransaction;
            return this;
        }

        public Builder encoding(@Nonnull EthereumSignTransactionRpcResponseEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        /**
         * Each call creates a new data object from the builder's current values, so one builder
         * can be reused for several instances.
         */
        public EthereumSignTransactionRpcResponseData build() {
            return new EthereumSignTransactionRpcResponseData(
                signedTransaction, encoding);
        }
    }
}
