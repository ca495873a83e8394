/*
 * Holds the inputs for fetching a single wallet. The two public constructors and the Builder all
 * reach the two-argument constructor, which throws on a null id. The with methods and the Builder
 * setters pass the id through Utils.checkNotNull and accept a null header value. The with methods
 * modify this object and return it, so chained calls all act on one shared instance.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request to fetch one wallet; walletId fills the wallet_id path segment and lanviraAppId is an
 * optional header.
 */
public class WalletRetrieveRequest {

    /**
     * Required; the simple style with explode off places the id string as the path segment value.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * Lanvira app id for the request
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @JsonCreator
    public WalletRetrieveRequest(
            @Nonnull String walletId,
            @Nullable String lanviraAppId) {
        // A null id throws IllegalArgumentException here, while an empty string is accepted
        // unchanged.
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }

    public WalletRetrieveRequest(@Nonnull String walletId) {
        this(walletId, null);
    }

    public String walletId() {
        return walletId;
    }

    /**
     * Lanvira app id for the request
     */
    public Optional<String> lanviraAppId() {
        // Converts the nullable field on each call, so a header left null gives Optional.empty().
        return Optional.ofNullable(this.lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }


    public WalletRetrieveRequest withWalletId(@Nonnull String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

     /**
     * Lanvira app id for the request
     */
    public WalletRetrieveRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison keeps subclass instances out of equality.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletRetrieveRequest other = (WalletRetrieveRequest) o;
        return 
            Utils.enhancedDeepEquals(this.walletId, other.walletId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            walletId, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletRetrieveRequest.class,
                "walletId", walletId,
                "lanviraAppId", lanviraAppId);
    }
    
    /**
     * Reusable: build() reads the current values each time, so setting walletId once and calling
     * build() twice gives two separate requests with the same values.
     */
    public final static class Builder {
 
        private String walletId;
 
        private String lanviraAppId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder walletId(@Nonnull String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }
        
        
        /**
         * Lanvira app id for the request
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
        /**
         * Without an earlier walletId() call the id is still null, and the constructor throws
         * IllegalArgumentException.
         */
        public WalletRetrieveRequest build() {
            return new WalletRetrieveRequest(
                walletId, lanviraAppId);
        }
    }

}
