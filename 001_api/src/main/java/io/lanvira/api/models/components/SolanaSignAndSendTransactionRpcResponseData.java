/*
 * Holds the data part of a sign-and-send Solana response. The hash and caip2 fields are required.
 * The transaction_id field is optional, is omitted from written JSON when null, and is returned
 * wrapped in Optional. Jackson reads it through the annotated constructor, while code can use the
 * two-argument constructor, the Builder or the with methods, and the with methods change the
 * instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class SolanaSignAndSendTransactionRpcResponseData {

    /**
     * NON_ABSENT makes Jackson skip this key on output when the id is null, so a response without
     * an id serializes with only hash and caip2.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("transaction_id")
    private String transactionId;

    @JsonProperty("hash")
    private String hash;

    @JsonProperty("caip2")
    private String caip2;

    /**
     * Parameter order is transactionId, hash, caip2, unlike the two-argument form below that drops
     * the first. A JSON body with no transaction_id still builds, but a missing hash or caip2
     * throws IllegalArgumentException.
     */
    @JsonCreator
    public SolanaSignAndSendTransactionRpcResponseData(
            @JsonProperty("transaction_id") @Nullable String transactionId,
            @JsonProperty("hash") @Nonnull String hash,
            @JsonProperty("caip2") @Nonnull String caip2) {
        this.transactionId = transactionId;
        this.hash = Optional.ofNullable(hash)
                .orElseThrow(() -> new IllegalArgumentException("hash cannot be null"));
        this.caip2 = Optional.ofNullable(caip2)
                .orElseThrow(() -> new IllegalArgumentException("caip2 cannot be null"));
    }
    
    /**
     * Shorthand when there is no transaction id; it passes null, so transactionId() returns
     * Optional.empty().
     */
    public SolanaSignAndSendTransactionRpcResponseData(
            @Nonnull String hash,
            @Nonnull String caip2) {
        this(null, hash, caip2);
    }

    public Optional<String> transactionId() {
        return Optional.ofNullable(transactionId);
    }

    public String hash() {
        return hash;
    }

    public String caip2() {
        return caip2;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No null check, so passing null clears the id.
     */
    public SolanaSignAndSendTransactionRpcResponseData withTransactionId(
            @Nullable String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public SolanaSignAndSendTransactionRpcResponseData withHash(@Nonnull String hash) {
        Utils.checkNotNull(hash, "hash");
        this.hash = hash;
        return this;
    }

    public SolanaSignAndSendTransactionRpcResponseData withCaip2(@Nonnull String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }
    
    /**
     * Compares all three fields and requires the exact same class, so two objects that differ only
     * in whether transactionId is set are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSignAndSendTransactionRpcResponseData other = (SolanaSignAndSendTransactionRpcResponseData) o;
        return
                Utils.enhancedDeepEquals(this.transactionId, other.transactionId) &&
                Utils.enhancedDeepEquals(this.hash, other.hash) &&
                Utils.enhancedDeepEquals(this.caip2, other.caip2);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                transactionId, hash, caip2);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSignAndSendTransactionRpcResponseData.class,
                "transactionId", transactionId,
                "hash", hash,
                "caip2", caip2);
    }

    /**
     * A builder given only hash and caip2 builds with a null transaction id; omitting either
     * required field makes build() throw.
     */
    public final static class Builder {

        private String transactionId;

        private String hash;

        private String caip2;

        private Builder() {
          // force use of static builder() method
        }


        public Builder transactionId(@Nullable String transactionId) {
            this.transactionId = transactionId;
            return this;
        }


        public Builder hash(@Nonnull String hash) {
            Utils.checkNotNull(hash, "hash");
            this.hash = hash;
            return this;
        }


        public Builder caip2(@Nonnull String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }
        
        public SolanaSignAndSendTransactionRpcResponseData build() {

            return new SolanaSignAndSendTransactionRpcResponseData(
                    transactionId, hash, caip2);
        }
    }
}
