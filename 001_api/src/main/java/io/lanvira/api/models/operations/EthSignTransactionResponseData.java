/*
 * Carries a signed transaction as a String together with an EncodingRlp value, bound to the JSON
 * keys "signed_transaction" and "encoding". Both are required: the @JsonCreator constructor, the
 * with* methods and the Builder setters run each value through Utils.checkNotNull. The class does
 * not parse or inspect the string; it only stores, compares and prints it. equals, hashCode and
 * toString use both fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * EthSignTransactionResponseData - the signed Ethereum transaction
 */
public class EthSignTransactionResponseData {

    /**
     * The snake_case JSON key is mapped to a camelCase field.
     */
    @JsonProperty("signed_transaction")
    private String signedTransaction;

    /**
     * A required companion to the signed string; no default is supplied anywhere in this class.
     */
    @JsonProperty("encoding")
    private EncodingRlp encoding;

    /**
     * The argument order is signedTransaction then encoding, matching the call in the Builder's
     * build().
     */
    @JsonCreator
    public EthSignTransactionResponseData(
            @JsonProperty("signed_transaction") String signedTransaction,
            @JsonProperty("encoding") EncodingRlp encoding) {
        Utils.checkNotNull(signedTransaction, "signedTransaction");
        Utils.checkNotNull(encoding, "encoding");
        this.signedTransaction = signedTransaction;
        this.encoding = encoding;
    }

    @JsonIgnore
    public String signedTransaction() {
        return signedTransaction;
    }

    @JsonIgnore
    public EncodingRlp encoding() {
        return encoding;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this object and leaves encoding as it was, so a caller replacing the transaction
     * must set encoding separately if it should change.
     */
    public EthSignTransactionResponseData withSignedTransaction(String signedTransaction) {
        Utils.checkNotNull(signedTransaction, "signedTransaction");
        this.signedTransaction = signedTransaction;
        return this;
    }

    public EthSignTransactionResponseData withEncoding(EncodingRlp encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * String comparison on signedTransaction is exact and case-sensitive, so two strings that
     * differ only in letter case compare unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTransactionResponseData other = (EthSignTransactionResponseData) o;
        return 
            Objects.deepEquals(this.signedTransaction, other.signedTransaction) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }
    
    /**
     * Hashes the two fields that equals compares, in the same order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                signedTransaction,
                encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSignTransactionResponseData.class,
                "signedTransaction", signedTransaction,
                "encoding", encoding);
    }
    
    public final static class Builder {
 
        private String signedTransaction;
 
        private EncodingRlp encoding;
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder signedTransaction(String signedTransaction) {
            Utils.checkNotNull(signedTransaction, "signedTransaction");
            this.signedTransaction = signedTransaction;
            return this;
        }

        public Builder encoding(EncodingRlp encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        
        /**
         * Passes null for any field that was never set, and the constructor then checks both.
         */
        public EthSignTransactionResponseData build() {
            return new EthSignTransactionResponseData(
                signedTransaction,
                encoding);
        }
    }
}
