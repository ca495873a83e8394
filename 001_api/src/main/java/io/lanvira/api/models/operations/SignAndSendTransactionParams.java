/*
 * Models a JSON object with two required keys, transaction and encoding, where encoding is typed
 * as EncodingBase64. Jackson builds it through the @JsonCreator constructor and serializes the
 * annotated fields. Code can also use builder(), whose build() routes through the same constructor
 * and its Utils.checkNotNull calls. After creation the with methods overwrite fields on the same
 * instance, and equals, hashCode and toString read exactly these two fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingBase64;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class SignAndSendTransactionParams {

    /**
     * Kept as a plain String; nothing in this class decodes its content or validates it against
     * encoding.
     */
    @JsonProperty("transaction")
    private String transaction;

    @JsonProperty("encoding")
    private EncodingBase64 encoding;

    @JsonCreator
    public SignAndSendTransactionParams(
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

    /**
     * Replaces the transaction on this same object and returns it for chaining; no copy is made.
     */
    public SignAndSendTransactionParams withTransaction(String transaction) {
        Utils.checkNotNull(transaction, "transaction");
        this.transaction = transaction;
        return this;
    }

    public SignAndSendTransactionParams withEncoding(EncodingBase64 encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * Two instances match only when they have the exact same class and equal transaction and
     * encoding. For example, a subclass instance with identical fields is unequal because
     * getClass() differs.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignAndSendTransactionParams other = (SignAndSendTransactionParams) o;
        return 
            Objects.deepEquals(this.transaction, other.transaction) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }

    /**
     * Built from the fields that equals compares, so equal params always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                transaction, encoding);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(SignAndSendTransactionParams.class,
                "transaction", transaction,
                "encoding", encoding);
    }

    /**
     * Collects values before construction. Its fields default to null, and build() passes them
     * straight to the constructor.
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

        public SignAndSendTransactionParams build() {
            return new SignAndSendTransactionParams(
                transaction, encoding);
        }
    }
}
