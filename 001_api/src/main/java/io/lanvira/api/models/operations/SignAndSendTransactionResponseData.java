/*
 * Models the data part of a sign-and-send reply: required hash and caip2 strings and an optional
 * transaction id. Jackson fills it through the @JsonCreator constructor and, because
 * transaction_id is marked NON_ABSENT, omits that key when it is empty. The two-argument
 * constructor and Builder default the transaction id to Optional.empty(). Like the with methods,
 * they route values through Utils.checkNotNull before storing them. Equality, hashing and toString
 * cover all three fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class SignAndSendTransactionResponseData {

    /**
     * An empty Optional means the id is absent, which keeps null out of this field. The JSON key
     * is dropped from the output when the Optional is empty.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("transaction_id")
    private Optional<String> transactionId;

    @JsonProperty("hash")
    private String hash;

    @JsonProperty("caip2")
    private String caip2;

    /**
     * Parameter order is transaction id, then hash, then caip2. Because hash and caip2 are both
     * Strings, swapping them still compiles and only shows up as wrong data.
     */
    @JsonCreator
    public SignAndSendTransactionResponseData(
            @JsonProperty("transaction_id") Optional<String> transactionId,
            @JsonProperty("hash") String hash,
            @JsonProperty("caip2") String caip2) {
        Utils.checkNotNull(transactionId, "transactionId");
        Utils.checkNotNull(hash, "hash");
        Utils.checkNotNull(caip2, "caip2");
        this.transactionId = transactionId;
        this.hash = hash;
        this.caip2 = caip2;
    }
    
    /**
     * Used when no transaction id is known. It forwards Optional.empty() so the full constructor
     * still checks hash and caip2.
     */
    public SignAndSendTransactionResponseData(
            String hash,
            String caip2) {
        this(Optional.empty(), hash, caip2);
    }

    @JsonIgnore
    public Optional<String> transactionId() {
        return transactionId;
    }

    @JsonIgnore
    public String hash() {
        return hash;
    }

    @JsonIgnore
    public String caip2() {
        return caip2;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the plain id in an Optional. To remove an id already set, call the Optional overload
     * with Optional.empty().
     */
    public SignAndSendTransactionResponseData withTransactionId(String transactionId) {
        Utils.checkNotNull(transactionId, "transactionId");
        this.transactionId = Optional.ofNullable(transactionId);
        return this;
    }

    public SignAndSendTransactionResponseData withTransactionId(Optional<String> transactionId) {
        Utils.checkNotNull(transactionId, "transactionId");
        this.transactionId = transactionId;
        return this;
    }

    public SignAndSendTransactionResponseData withHash(String hash) {
        Utils.checkNotNull(hash, "hash");
        this.hash = hash;
        return this;
    }

    public SignAndSendTransactionResponseData withCaip2(String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    /**
     * Matches only same-class objects whose three fields are all equal. An empty transaction id
     * equals only another empty one, so two replies with the same hash but one id missing compare
     * unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignAndSendTransactionResponseData other = (SignAndSendTransactionResponseData) o;
        return 
            Objects.deepEquals(this.transactionId, other.transactionId) &&
            Objects.deepEquals(this.hash, other.hash) &&
            Objects.deepEquals(this.caip2, other.caip2);
    }

    /**
     * Uses the same three fields as equals, so equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                transactionId, hash, caip2);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(SignAndSendTransactionResponseData.class,
                "transactionId", transactionId,
                "hash", hash,
                "caip2", caip2);
    }

    /**
     * Unlike hash and caip2, which start as null and must be set, transactionId starts as
     * Optional.empty() and can be skipped.
     */
    public final static class Builder {

        private Optional<String> transactionId = Optional.empty();

        private String hash;

        private String caip2;

        private Builder() {
          // force use of static builder() method
        }


        public Builder transactionId(String transactionId) {
            Utils.checkNotNull(transactionId, "transactionId");
            this.transactionId = Optional.ofNullable(transactionId);
            return this;
        }

        /**
         * Operation&#39;s transaction ID
         */
        public Builder transactionId(Optional<String> transactionId) {
            Utils.checkNotNull(transactionId, "transactionId");
            this.transactionId = transactionId;
            return this;
        }

        
        /**
         * hash of the transaction
         */
        public Builder hash(String hash) {
            Utils.checkNotNull(hash, "hash");
            this.hash = hash;
            return this;
        }

        
        /**
         * CAIP-2 chain identifier
         */
        public Builder caip2(String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }

        /**
         * Passes the collected values to the three-argument constructor, so a builder missing hash
         * or caip2 hands null to its checks.
         */
        public SignAndSendTransactionResponseData build() {
            return new SignAndSendTransactionResponseData(
                transactionId, hash, caip2);
        }
    }
}
