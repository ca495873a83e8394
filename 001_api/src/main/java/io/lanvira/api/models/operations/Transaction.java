/*
 * Represents one wallet transaction as read from or written to JSON, with four required values
 * (caip2, status, id, walletId), a numeric creation time and two optional parts, the hash and the
 * details. The annotated seven-argument constructor validates the required fields; the
 * five-argument constructor and Builder.build both go through it. Optional fields are kept as
 * nullable fields, exposed as Optional and left out of JSON output when null. The with methods
 * change this instance in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * One transaction of a wallet; details is a sent or a received transfer when present.
 */
public class Transaction {

    /**
     * CAIP2 of the wallet associated with the transaction
     */
    @JsonProperty("caip2")
    private String caip2;

    /**
     * Hash of the transaction
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("transaction_hash")
    private String transactionHash;

    /**
     * Required; the constructor and withStatus both check it for null.
     */
    @JsonProperty("status")
    private WalletTransactionsStatus status;

    /**
     * Primitive double, so it is never null; an unset value is 0.0 in the Builder and, under
     * Jackson's default settings, for a missing created_at key.
     */
    @JsonProperty("created_at")
    private double createdAt;

    /**
     * NON_ABSENT omits the details key from serialized JSON when this is null, instead of writing
     * it as null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("details")
    private Details details;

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
     * Checks caip2, status, id and walletId in that order and throws IllegalArgumentException
     * naming the first null one; transactionHash and details may be null, and createdAt is stored
     * as given.
     */
    @JsonCreator
    public Transaction(
            @JsonProperty("caip2") @Nonnull String caip2,
            @JsonProperty("transaction_hash") @Nullable String transactionHash,
            @JsonProperty("status") @Nonnull WalletTransactionsStatus status,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("details") @Nullable Details details,
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("wallet_id") @Nonnull String walletId) {
        this.caip2 = Optional.ofNullable(caip2)
                .orElseThrow(() -> new IllegalArgumentException("caip2 cannot be null"));
        this.transactionHash = transactionHash;
        this.status = Optional.ofNullable(status)
                .orElseThrow(() -> new IllegalArgumentException("status cannot be null"));
        this.createdAt = createdAt;
        this.details = details;
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
    }

    /**
     * Shortcut for a transaction with no hash and no details; it passes null for both into the
     * validating constructor.
     */
    public Transaction(@Nonnull String caip2, @Nonnull WalletTransactionsStatus status, double createdAt, @Nonnull String id, @Nonnull String walletId) {
        this(caip2, null, status, createdAt, null, id, walletId);
    }

    /**
     * CAIP2 of the wallet associated with the transaction
     */
    public String caip2() {
        return caip2;
    }

    /**
     * Hash of the transaction
     */
    public Optional<String> transactionHash() {
        // Empty when no hash is set, for example on an object made with the five-argument
        // constructor.
        return Optional.ofNullable(transactionHash);
    }

    public WalletTransactionsStatus status() {
        return status;
    }

    public double createdAt() {
        return createdAt;
    }

    /**
     * Empty unless details were supplied; callers must handle the absent case.
     */
    public Optional<Details> details() {
        return Optional.ofNullable(details);
    }

    /**
     * ID in the Lanvira API of the transaction
     */
    public String id() {
        return id;
    }

    /**
     * ID in the Lanvira API of the wallet associated with the transaction
     */
    public String walletId() {
        return walletId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Transaction withCaip2(@Nonnull String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    /**
     * Null is allowed and clears the hash, which then drops out of serialized JSON.
     */
    public Transaction withTransactionHash(@Nullable String transactionHash) {
        this.transactionHash = transactionHash;
        return this;
    }

    public Transaction withStatus(@Nonnull WalletTransactionsStatus status) {
        Utils.checkNotNull(status, "status");
        this.status = status;
        return this;
    }

    /**
     * No range check: negative values, infinities and NaN are stored unchanged.
     */
    public Transaction withCreatedAt(double createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Null clears the details and removes the key from serialized output.
     */
    public Transaction withDetails(@Nullable Details details) {
        this.details = details;
        return this;
    }

    public Transaction withId(@Nonnull String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public Transaction withWalletId(@Nonnull String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Requires the exact same class and compares all seven fields, optional ones included, in
     * declaration order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Transaction other = (Transaction) o;
        return 
            Utils.enhancedDeepEquals(this.caip2, other.caip2) && 
            Utils.enhancedDeepEquals(this.transactionHash, other.transactionHash) && 
            Utils.enhancedDeepEquals(this.status, other.status) && 
            Utils.enhancedDeepEquals(this.createdAt, other.createdAt) && 
            Utils.enhancedDeepEquals(this.details, other.details) && 
            Utils.enhancedDeepEquals(this.id, other.id) && 
            Utils.enhancedDeepEquals(this.walletId, other.walletId);
    }

    /**
     * Covers the same seven fields as equals, so equal transactions hash alike.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            caip2, transactionHash, status, createdAt, details, id, walletId);
    }

    @Override
    public String toString() {
        return Utils.toString(Transaction.class,
                "caip2", caip2,
                "transactionHash", transactionHash,
                "status", status,
                "createdAt", createdAt,
                "details", details,
                "id", id,
                "walletId", walletId);
    }

    /**
     * Mutable staging area where createdAt starts at 0.0 and every other field starts null until
     * set.
     */
    public final static class Builder {

        private String caip2;

        private String transactionHash;

        private WalletTransactionsStatus status;

        private double createdAt;

        private Details details;

        private String id;

        private String walletId;

        private Builder() {
          // force use of static builder() method
        }

        public Builder caip2(@Nonnull String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }

        public Builder transactionHash(@Nullable String transactionHash) {
            this.transactionHash = transactionHash;
            return this;
        }

        public Builder status(@Nonnull WalletTransactionsStatus status) {
            Utils.checkNotNull(status, "status");
            this.status = status;
            return this;
        }

        public Builder createdAt(double createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder details(@Nullable Details details) {
            this.details = details;
            return this;
        }

        public Builder id(@Nonnull String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }

        public Builder walletId(@Nonnull String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        /**
         * Runs the seven-argument constructor, so a missing caip2, status, id or walletId fails
         * here with IllegalArgumentException, while unset optional fields simply stay absent.
         */
        public Transaction build() {
            return new Transaction(
                caip2, transactionHash, status, createdAt, details, id, walletId);
        }
    }
}
