package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Response model for a single transaction lookup. Instances are mutable: every with* method
 * changes this object and returns it, so a shared instance sees the change everywhere it is held.
 */
public class TransactionRetrieveResponseBody {
    /**
     * CAIP2 of the wallet associated with the transaction
     */
    @JsonProperty("caip2")
    private String caip2;

    /**
     * Hash of the transaction
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("transaction_hash")
    private Optional<String> transactionHash;

    /**
     * The status of the transaction
     */
    @JsonProperty("status")
    private TransactionRetrieveStatus status;

    /**
     * Numeric timestamp held as a primitive double, so it can never be null; a value absent from
     * the JSON input has no null to hold.
     */
    @JsonProperty("created_at")
    private double createdAt;

    /**
     * ID in the Lanvira API of the transaction
     */
    @JsonProperty("id")
    private String id;

    /**
     * ID in the Lanvira API of the wallet associated with the transaction
     */
    @JsonProperty("wallet_id")
    private String walletId;

    /**
     * Jackson builds instances through this constructor. transaction_hash must arrive as an
     * Optional; every other field is required and a null one fails here.
     */
    @JsonCreator
    public TransactionRetrieveResponseBody(
            @JsonProperty("caip2") String caip2,
            @JsonProperty("transaction_hash") Optional<String> transactionHash,
            @JsonProperty("status") TransactionRetrieveStatus status,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("id") String id,
            @JsonProperty("wallet_id") String walletId) {
        Utils.checkNotNull(caip2, "caip2");
        Utils.checkNotNull(transactionHash, "transactionHash");
        Utils.checkNotNull(status, "status");
        // createdAt is a primitive and is boxed for this call, so the check can never fail; it
        // only keeps every field under the same null check.
        Utils.checkNotNull(createdAt, "createdAt");
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(walletId, "walletId");
        this.caip2 = caip2;
        this.transactionHash = transactionHash;
        this.status = status;
        this.createdAt = createdAt;
        this.id = id;
        this.walletId = walletId;
    }
    
    /**
     * Convenience form for a transaction with no hash yet; transactionHash starts as
     * Optional.empty().
     */
    public TransactionRetrieveResponseBody(
            String caip2,
            TransactionRetrieveStatus status,
            double createdAt,
            String id,
            String walletId) {
        this(caip2, Optional.empty(), status, createdAt, id, walletId);
    }
    
    /**
     * CAIP2 of the wallet associated with the transaction
     */
    @JsonIgnore
    public String caip2() {
        return caip2;
    }
    
    /**
     * Hash of the transaction
     */
    @JsonIgnore
    public Optional<String> transactionHash() {
        return transactionHash;
    }
    
    /**
     * The status of the transaction
     */
    @JsonIgnore
    public TransactionRetrieveStatus status() {
        return status;
    }
    
    @JsonIgnore
    public double createdAt() {
        return createdAt;
    }
    
    /**
     * ID in the Lanvira API of the transaction
     */
    @JsonIgnore
    public String id() {
        return id;
    }
    
    /**
     * ID in the Lanvira API of the wallet associated with the transaction
     */
    @JsonIgnore
    public String walletId() {
        return walletId;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * CAIP2 of the wallet associated with the transaction
     */
    public TransactionRetrieveResponseBody withCaip2(String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }
    
    /**
     * Hash of the transaction
     */
    public TransactionRetrieveResponseBody withTransactionHash(String transactionHash) {
        Utils.checkNotNull(transactionHash, "transactionHash");
        this.transactionHash = Optional.ofNullable(transactionHash);
        return this;
    }
    
    /**
     * Hash of the transaction
     */
    public TransactionRetrieveResponseBody withTransactionHash(Optional<String> transactionHash) {
        Utils.checkNotNull(transactionHash, "transactionHash");
        this.transactionHash = transactionHash;
        return this;
    }
    
    /**
     * The status of the transaction
     */
    public TransactionRetrieveResponseBody withStatus(TransactionRetrieveStatus status) {
        Utils.checkNotNull(status, "status");
        this.status = status;
        return this;
    }
    
    public TransactionRetrieveResponseBody withCreatedAt(double createdAt) {
        Utils.checkNotNull(createdAt, "createdAt");
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * ID in the Lanvira API of the transaction
     */
    public TransactionRetrieveResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }
    
    /**
     * ID in the Lanvira API of the wallet associated with the transaction
     */
    public TransactionRetrieveResponseBody withWalletId(String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }
    
    /**
     * Value equality over all six fields; createdAt is boxed, so Double equality applies and NaN
     * equals NaN.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        TransactionRetrieveResponseBody other = (TransactionRetrieveResponseBody) o;
        return 
            Objects.deepEquals(this.caip2, other.caip2) &&
            Objects.deepEquals(this.transactionHash, other.transactionHash) &&
            Objects.deepEquals(this.status, other.status) &&
            Objects.deepEquals(this.createdAt, other.createdAt) &&
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.walletId, other.walletId);
    }
    
    /**
     * Hashes the same fields equals compares, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            caip2,
            transactionHash,
            status,
            createdAt,
            id,
            walletId);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(TransactionRetrieveResponseBody.class,
                "caip2", caip2,
                "transactionHash", transactionHash,
                "status", status,
                "createdAt", createdAt,
                "id", id,
                "walletId", walletId);
    }
    
    /**
     * Accumulates fields and calls the public constructor, so the same null rules apply at build()
     * rather than at each setter.
     */
    public final static class Builder {
        
        private String caip2;
        
        private Optional<String> transactionHash = Optional.empty();
        
        private TransactionRetrieveStatus status;
        
        /**
         * Boxed so that an unset value stays null until build().
         */
        private Double createdAt;
        
        private String id;
        
        private String walletId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * CAIP2 of the wallet associated with the transaction
         */
        public Builder caip2(String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }
        
        
        /**
         * Hash of the transaction
         */
        public Builder transactionHash(String transactionHash) {
            Utils.checkNotNull(transactionHash, "transactionHash");
            this.transactionHash = Optional.ofNullable(transactionHash);
            return this;
        }
        
        
        /**
         * Hash of the transaction
         */
        public Builder transactionHash(Optional<String> transactionHash) {
            Utils.checkNotNull(transactionHash, "transactionHash");
            this.transactionHash = transactionHash;
            return this;
        }
        
        
        /**
         * The status of the transaction
         */
        public Builder status(TransactionRetrieveStatus status) {
            Utils.checkNotNull(status, "status");
            this.status = status;
            return this;
        }
        
        
        public Builder createdAt(double createdAt) {
            Utils.checkNotNull(createdAt, "createdAt");
            this.createdAt = createdAt;
            return this;
        }
        
        
        /**
         * ID in the Lanvira API of the transaction
         */
        public Builder id(String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }
        
        
        /**
         * ID in the Lanvira API of the wallet associated with the transaction
         */
        public Builder walletId(String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }
        
        /**
         * Fails if a required field was never set; an unset createdAt is null and unboxing it to
         * double throws NullPointerException before any field check runs. transactionHash defaults
         * to empty.
         */
        public TransactionRetrieveResponseBody build() {
            return new TransactionRetrieveResponseBody(
                caip2,
                transactionHash,
                status,
                createdAt,
                id,
                walletId);
        }
    }
}
