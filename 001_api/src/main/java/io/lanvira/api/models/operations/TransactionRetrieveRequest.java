package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request to fetch one transaction; transactionId fills the transaction_id path segment and
 * lanviraAppId is an optional header.
 */
public class TransactionRetrieveRequest {

    /**
     * The wire name of the path segment comes from this annotation string, not from the field
     * name.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=transaction_id")
    private String transactionId;

    /**
     * Lanvira app id for the request
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @JsonCreator
    public TransactionRetrieveRequest(
            @Nonnull String transactionId,
            @Nullable String lanviraAppId) {
        // A null transactionId fails here with IllegalArgumentException, so builder use without
        // transactionId throws on build().
        this.transactionId = Optional.ofNullable(transactionId)
                .orElseThrow(() -> new IllegalArgumentException("transactionId cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }

    /**
     * Convenience form with no app id, so lanviraAppId() returns an empty Optional.
     */
    public TransactionRetrieveRequest(@Nonnull String transactionId) {
        this(transactionId, null);
    }

    public String transactionId() {
        return transactionId;
    }

    /**
     * Lanvira app id for the request
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(this.lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Mutates and returns this instance instead of a copy.
     */
    public TransactionRetrieveRequest withTransactionId(@Nonnull String transactionId) {
        Utils.checkNotNull(transactionId, "transactionId");
        this.transactionId = transactionId;
        return this;
    }

     /**
     * Lanvira app id for the request
     */
    public TransactionRetrieveRequest withLanviraAppId(@Nullable String lanviraAppId) {
        // No null check here, unlike withTransactionId; null clears the app id on this same
        // instance.
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance is never equal to a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionRetrieveRequest other = (TransactionRetrieveRequest) o;
        return 
            Utils.enhancedDeepEquals(this.transactionId, other.transactionId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; changing either through a with method changes
        // the hash, so don't mutate a request used as a hash key.
        return Utils.enhancedHash(
            transactionId, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(TransactionRetrieveRequest.class,
                "transactionId", transactionId,
                "lanviraAppId", lanviraAppId);
    }
    
    /**
     * transactionId is null-checked on set and again in build(), since it may never have been set.
     */
    public final static class Builder {
 
        private String transactionId;
 
        private String lanviraAppId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder transactionId(@Nonnull String transactionId) {
            // A null id is rejected at the setter, so the error surfaces where the bad value was
            // passed rather than in build().
            Utils.checkNotNull(transactionId, "transactionId");
            this.transactionId = transactionId;
            return this;
        }
        
        
        /**
         * Lanvira app id for the request
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
        public TransactionRetrieveRequest build() {
            return new TransactionRetrieveRequest(
                transactionId, lanviraAppId);
        }
    }

}
