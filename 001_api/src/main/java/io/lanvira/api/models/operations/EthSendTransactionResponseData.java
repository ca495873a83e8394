/*
 * Models a JSON object with required "hash" and "caip2" strings and optional "transaction_id" and
 * "transaction_request" members, read through the @JsonCreator constructor and written from the
 * annotated fields. Optional members are held as Optional values so an empty one can be left out
 * of the output, while the two required strings are stored directly. Instances come from the full
 * constructor, the two-string constructor or the Builder, and each of these paths ends in the full
 * constructor's checks. The with* methods then change that same object in place and return it for
 * chaining.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class EthSendTransactionResponseData {

    /**
     * NON_ABSENT leaves the "transaction_id" key out of serialized JSON when this Optional is
     * empty, instead of writing null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("transaction_id")
    private Optional<String> transactionId;

    @JsonProperty("hash")
    private String hash;

    @JsonProperty("caip2")
    private String caip2;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("transaction_request")
    private Optional<? extends TransactionRequest> transactionRequest;

    /**
     * The two-string constructor and Builder.build() both delegate here, so these four checks are
     * the one place every instance passes through; for the optional members the check applies to
     * the Optional wrapper itself, not to whether it holds a value.
     */
    @JsonCreator
    public EthSendTransactionResponseData(
            @JsonProperty("transaction_id") Optional<String> transactionId,
            @JsonProperty("hash") String hash,
            @JsonProperty("caip2") String caip2,
            @JsonProperty("transaction_request") Optional<? extends TransactionRequest> transactionRequest) {
        Utils.checkNotNull(transactionId, "transactionId");
        Utils.checkNotNull(hash, "hash");
        Utils.checkNotNull(caip2, "caip2");
        Utils.checkNotNull(transactionRequest, "transactionRequest");
        this.transactionId = transactionId;
        this.hash = hash;
        this.caip2 = caip2;
        this.transactionRequest = transactionRequest;
    }
    
    /**
     * Shortcut for callers that have only the two required values; transactionId and
     * transactionRequest both start as Optional.empty(), so neither key is written when the object
     * is serialized.
     */
    public EthSendTransactionResponseData(
            String hash,
            String caip2) {
        this(Optional.empty(), hash, caip2, Optional.empty());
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

    @JsonIgnore
    public Optional<TransactionRequest> transactionRequest() {
        // The cast only drops the wildcard; Optional offers no way to put a new value in, so
        // callers can read the element as a TransactionRequest but cannot store a different
        // subtype into it.
        return (Optional<TransactionRequest>) transactionRequest;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Wraps a plain string; to clear the value again, pass Optional.empty() to the overload below.
     */
    public EthSendTransactionResponseData withTransactionId(String transactionId) {
        Utils.checkNotNull(transactionId, "transactionId");
        this.transactionId = Optional.ofNullable(transactionId);
        return this;
    }

    public EthSendTransactionResponseData withTransactionId(Optional<String> transactionId) {
        Utils.checkNotNull(transactionId, "transactionId");
        this.transactionId = transactionId;
        return this;
    }

    /**
     * Changes this instance and returns it rather than a copy, so any code already holding the
     * object sees the new hash.
     */
    public EthSendTransactionResponseData withHash(String hash) {
        Utils.checkNotNull(hash, "hash");
        this.hash = hash;
        return this;
    }

    public EthSendTransactionResponseData withCaip2(String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    public EthSendTransactionResponseData withTransactionRequest(TransactionRequest transactionRequest) {
        Utils.checkNotNull(transactionRequest, "transactionRequest");
        this.transactionRequest = Optional.ofNullable(transactionRequest);
        return this;
    }

    public EthSendTransactionResponseData withTransactionRequest(Optional<? extends TransactionRequest> transactionRequest) {
        Utils.checkNotNull(transactionRequest, "transactionRequest");
        this.transactionRequest = transactionRequest;
        return this;
    }

    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an instance of a subclass never equals an instance of this
        // class, even when all four fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSendTransactionResponseData other = (EthSendTransactionResponseData) o;
        // Optional members compare by content: two empty transactionId values match, and
        // Optional.of("a") matches only another Optional holding "a".
        return 
            Objects.deepEquals(this.transactionId, other.transactionId) &&
            Objects.deepEquals(this.hash, other.hash) &&
            Objects.deepEquals(this.caip2, other.caip2) &&
            Objects.deepEquals(this.transactionRequest, other.transactionRequest);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects get equal hash codes; the result
        // changes after any with* call, so an instance kept in a hash-based collection should not
        // be mutated.
        return Objects.hash(
            transactionId,
            hash,
            caip2,
            transactionRequest);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSendTransactionResponseData.class,
                "transactionId", transactionId,
                "hash", hash,
                "caip2", caip2,
                "transactionRequest", transactionRequest);
    }
    
    /**
     * Optional members default to empty, but hash and caip2 start null with no default, so both
     * need setting before build().
     */
    public final static class Builder {
 
        private Optional<String> transactionId = Optional.empty();
 
        private String hash;
 
        private String caip2;
 
        private Optional<? extends TransactionRequest> transactionRequest = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder transactionId(String transactionId) {
            Utils.checkNotNull(transactionId, "transactionId");
            this.transactionId = Optional.ofNullable(transactionId);
            return this;
        }
        

        public Builder transactionId(Optional<String> transactionId) {
            Utils.checkNotNull(transactionId, "transactionId");
            this.transactionId = transactionId;
            return this;
        }
        

        public Builder hash(String hash) {
            Utils.checkNotNull(hash, "hash");
            this.hash = hash;
            return this;
        }
        

        public Builder caip2(String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }
        

        public Builder transactionRequest(TransactionRequest transactionRequest) {
            Utils.checkNotNull(transactionRequest, "transactionRequest");
            this.transactionRequest = Optional.ofNullable(transactionRequest);
            return this;
        }
        

        public Builder transactionRequest(Optional<? extends TransactionRequest> transactionRequest) {
            Utils.checkNotNull(transactionRequest, "transactionRequest");
            this.transactionRequest = transactionRequest;
            return this;
        }
        
        /**
         * Passes the collected values to the full constructor, so its null checks on hash and
         * caip2 run at build time rather than as each setter is called.
         */
        public EthSendTransactionResponseData build() {
            return new EthSendTransactionResponseData(
                transactionId, hash, caip2, transactionRequest);
        }
    
    }
}
