/*
 * Holds a signed transaction string together with its EncodingBase64 marker, read from or written
 * to JSON under the keys signed_transaction and encoding. Jackson uses the annotated constructor,
 * and Builder.build() calls that same constructor, so both paths go through the same
 * Utils.checkNotNull calls. The with methods then change an existing object in place and return
 * it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingBase64;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class SignTransactionResponseData {

    @JsonProperty("signed_transaction")
    private String signedTransaction;

    @JsonProperty("encoding")
    private EncodingBase64 encoding;

    /**
     * Jackson calls this when reading JSON. Both values are required, so each passes
     * Utils.checkNotNull before either field is assigned.
     */
    @JsonCreator
    public SignTransactionResponseData(
            @JsonProperty("signed_transaction") String signedTransaction,
            @JsonProperty("encoding") EncodingBase64 encoding) {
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
    public EncodingBase64 encoding() {
        return encoding;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this same instance rather than a copy, so every holder of the reference
     * sees the new value.
     */
    public SignTransactionResponseData withSignedTransaction(String signedTransaction) {
        Utils.checkNotNull(signedTransaction, "signedTransaction");
        this.signedTransaction = signedTransaction;
        return this;
    }

    public SignTransactionResponseData withEncoding(EncodingBase64 encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * The getClass() test keeps a subclass instance from ever equalling one of this class. The two
     * fields are compared by value, matching what hashCode hashes.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignTransactionResponseData other = (SignTransactionResponseData) o;
        return
            Objects.deepEquals(this.signedTransaction, other.signedTransaction) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            signedTransaction,
            encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SignTransactionResponseData.class,
                "signedTransaction", signedTransaction,
                "encoding", encoding);
    }
    
    /**
     * Builder fields start as null. Calling build() before both setters have run hands null to the
     * constructor, where Utils.checkNotNull receives it.
     */
    public final static class Builder {
 
        private String signedTransaction;
 
        private EncodingBase64 encoding;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder signedTransaction(String signedTransaction) {
            Utils.checkNotNull(signedTransaction, "signedTransaction");
            this.signedTransaction = signedTransaction;
            return this;
        }
        

        public Builder encoding(EncodingBase64 encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        
        public SignTransactionResponseData build() {
            return new SignTransactionResponseData(
                signedTransaction,
                encoding);
        }
    }
}
