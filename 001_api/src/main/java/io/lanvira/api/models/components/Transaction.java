/*
 * Holds one transaction record as exchanged in JSON. Jackson builds it through the annotated
 * constructor and writes it from the annotated fields. That constructor is the only check on
 * required values: caip2, status, id and walletId must be non-null or it throws
 * IllegalArgumentException, while the hash, the sponsored flag and createdAt may be left unset.
 * Instances come from JSON, from either constructor, or from the nested Builder, whose build()
 * calls the same constructor. The with-methods change the existing instance and return it for
 * chaining.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class Transaction {

    /**
     * The CAIP-2 chain ID, in the format {namespace}:{reference}
     */
    @JsonProperty("caip2")
    private String caip2;

    /**
     * ALWAYS inclusion plus the JsonNullable wrapper means the key is written even when no hash is
     * known, because the constructor and withTransactionHash both wrap with JsonNullable.of and so
     * turn a null hash into a present null rather than an undefined value.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("transaction_hash")
    private JsonNullable<String> transactionHash;

    @JsonProperty("status")
    private Status status;

    /**
     * A primitive double, so it is never null; a Builder whose createdAt was never set passes 0.0
     * through unchanged.
     */
    @JsonProperty("created_at")
    private double createdAt;

    /**
     * Whether the transaction was sponsored
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("sponsored")
    private Boolean sponsored;

    @JsonProperty("id")
    private String id;

    @JsonProperty("wallet_id")
    private String walletId;

    @JsonCreator
    public Transaction(
            @JsonProperty("caip2") @Nonnull String caip2,
            @JsonProperty("transaction_hash") @Nullable String transactionHash,
            @JsonProperty("status") @Nonnull Status status,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("sponsored") @Nullable Boolean sponsored,
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("wallet_id") @Nonnull String walletId) {
        // Required arguments are checked in the order caip2, status, id, walletId, so when several
        // are null the exception names the first of these.
        this.caip2 = Optional.ofNullable(caip2)
                .orElseThrow(() -> new IllegalArgumentException("caip2 cannot be null"));
        // There is no null check here: a null argument yields JsonNullable.of(null), which
        // transactionHash() reports as present with a null value.
        this.transactionHash = JsonNullable.of(transactionHash);
        this.status = Optional.ofNullable(status)
                .orElseThrow(() -> new IllegalArgumentException("status cannot be null"));
        this.createdAt = createdAt;
        // Stored raw; the accessor wraps it in Optional, and NON_ABSENT on the field leaves the
        // key out of JSON while it is null.
        this.sponsored = sponsored;
        this.id = Optional.ofNullable(id).orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
    }

    public Transaction(
            @Nonnull String caip2,
            @Nonnull Status status,
            double createdAt,
            @Nonnull String id,
            @Nonnull String walletId) {
        // Delegates with null for the hash and the sponsored flag, so the hash still ends up as a
        // present-but-null JsonNullable and sponsored stays empty.
        this(caip2, null, status, createdAt, null, id, walletId);
    }

    /**
     * The CAIP-2 chain ID, in the format {namespace}:{reference}
     */
    public String caip2() {
        return caip2;
    }

    public JsonNullable<String> transactionHash() {
        return transactionHash;
    }

    public Status status() {
        return status;
    }

    public double createdAt() {
        return createdAt;
    }

    /**
     * Whether the transaction was sponsored
     */
    public Optional<Boolean> sponsored() {
        // Wrapping happens at read time, so an explicit false stays distinct from an unset flag:
        // false gives Optional.of(false), and null gives Optional.empty().
        return Optional.ofNullable(sponsored);
    }

    public String id() {
        return id;
    }

    public String walletId() {
        return walletId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The CAIP-2 chain ID, in the format {namespace}:{reference}
     */
    public Transaction withCaip2(@Nonnull String caip2) {
        // Changes this object rather than a copy, and caip2 feeds hashCode, so an instance already
        // stored in a hash-based collection then has a different hash.
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    public Transaction withTransactionHash(@Nullable String transactionHash) {
        // Like the constructor, this accepts null and stores it as a present null, so this method
        // cannot return the hash to an undefined state.
        this.transactionHash = JsonNullable.of(transactionHash);
        return this;
    }

    public Transaction withStatus(@Nonnull Status status) {
        Utils.checkNotNull(status, "status");
        this.status = status;
        return this;
    }

    public Transaction withCreatedAt(double createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Whether the transaction was sponsored
     */
    public Transaction withSponsored(@Nullable Boolean sponsored) {
        this.sponsored = sponsored;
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

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison makes a subclass instance unequal to a plain Transaction even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Transaction other = (Transaction) o;
        return Utils.enhancedDeepEquals(this.caip2, other.caip2)
                && Utils.enhancedDeepEquals(this.transactionHash, other.transactionHash)
                && Utils.enhancedDeepEquals(this.status, other.status)
                && Utils.enhancedDeepEquals(this.createdAt, other.createdAt)
                && Utils.enhancedDeepEquals(this.sponsored, other.sponsored)
                && Utils.enhancedDeepEquals(this.id, other.id)
                && Utils.enhancedDeepEquals(this.walletId, other.walletId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so a field added to one must be added
        // to the other to keep them consistent.
        return Utils.enhancedHash(
                caip2, transactionHash, status, createdAt, sponsored, id, walletId);
    }

    @Override
    public String toString() {
        return Utils.toString(
                Transaction.class,
                "caip2",
                caip2,
                "transactionHash",
                transactionHash,
                "status",
                status,
                "createdAt",
                createdAt,
                "sponsored",
                sponsored,
                "id",
                id,
                "walletId",
                walletId);
    }

    /**
     * Rejects null in each required-field setter, but a required field that is never set stays
     * null until build() passes it to the constructor, which then throws IllegalArgumentException.
     */
    public final static class Builder {

        private String caip2;

        private String transactionHash;

        private Status status;

        private double createdAt;

        private Boolean sponsored;

        private String id;

        private String walletId;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The CAIP-2 chain ID, in the format {namespace}:{reference}
         */
        public Builder caip2(@Nonnull String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }

        public Builder transactionHash(@Nullable String transactionHash) {
            this.transactionHash = transactionHash;
            return this;
        }

        public Builder status(@Nonnull Status status) {
            Utils.checkNotNull(status, "status");
            this.status = status;
            return this;
        }

        public Builder createdAt(double createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Whether the transaction was sponsored
         */
        public Builder sponsored(@Nullable Boolean sponsored) {
            this.sponsored = sponsored;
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

        public Transaction build() {
            // Arguments are positional in the constructor order caip2, transactionHash, status,
            // createdAt, sponsored, id, walletId; id and walletId are both Strings, so swapping
            // them would still compile.
            return new Transaction(
                    caip2, transactionHash, status, createdAt, sponsored, id, walletId);
        }
    }
}
