/*
 * Holds the params of a transaction-signing call: the transaction as a String together with an
 * encoding of type EncodingBase64, both required. Jackson reads them through the @JsonCreator
 * constructor, and the Builder and the with-methods offer two more ways to set them, each passing
 * values through Utils.checkNotNull. The with-methods change this object in place;
 * SignTransactionRequest keeps the reference it is given, so a params object shared by two
 * requests changes for both.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingBase64;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class SignTransactionParams {

    /**
     * The transaction text is kept unchanged; this class neither parses nor decodes it.
     */
    @JsonProperty("transaction")
    private String transaction;

    @JsonProperty("encoding")
    private EncodingBase64 encoding;

    @JsonCreator
    public SignTransactionParams(
            @JsonProperty("transaction") String transaction,
            @JsonProperty("encoding") EncodingBase64 encoding) {
        Utils.checkNotNull(transaction, "transaction");
        Utils.checkNotNull(encoding, "encoding");
        this.transaction = transaction;
        this.encoding = encoding;
    }
    
    @JsonIgnore
    public String transaction() {
        return transaction;
    }

    @JsonIgnore
    public EncodingBase64 encoding() {
        return encoding;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public SignTransactionParams withTransaction(String transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
        return this;
    }

    public SignTransactionParams withEncoding(EncodingBase64 encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // Two params are equal when their runtime classes match and both transaction and encoding
        // are equal; hashCode covers the same pair, so the two stay consistent.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignTransactionParams other = (SignTransactionParams) o;
        return 
            Objects.deepEquals(this.transaction, other.transaction) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                transaction,
                encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SignTransactionParams.class,
                "transaction", transaction,
                "encoding", encoding);
    }
    
    /**
     * Fields start as null, so calling build() before transaction() and encoding() passes null
     * into the constructor's checks.
     */
    public final static class Builder {
 
        private String transaction;

        private EncodingBase64 encoding;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder transaction(String transaction) {
            Utils.checkNotNull(transaction, "transaction");
            this.transaction = transaction;
            return this;
        }

        
        public Builder encoding(EncodingBase64 encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        public SignTransactionParams build() {
            return new SignTransactionParams(
                transaction,
                encoding);
        }
    }
}
