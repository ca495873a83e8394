/*
 * Describes one query for a wallet's transaction history, as the metadata strings on the fields
 * state. walletId fills the wallet_id path segment, cursor, limit, chain and asset become form
 * query parameters, and lanviraAppId becomes a header. walletId, chain and asset are required and
 * checked in the main constructor, which both the short constructor and Builder.build() go
 * through. The with-methods change this same object and return it, so a shared instance is altered
 * for every holder.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * The request payload
 */
public class WalletTransactionsRequest {

    /**
     * Wallet ID
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * Cursor for pagination
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=cursor")
    private String cursor;

    /**
     * Maximum number of transactions to return
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=limit")
    private JsonNullable<Double> limit;

    /**
     * Chain to query
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=chain")
    private WalletTransactionsChain chain;

    /**
     * Filter by asset
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=asset")
    private WalletTransactionsAsset asset;

    /**
     * Sent as the lanvira-app-id header and left out when null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * A null in any of the three required arguments throws IllegalArgumentException here. This is
     * also how Builder.build() fails when a required setter was skipped.
     */
    @JsonCreator
    public WalletTransactionsRequest(
            @Nonnull String walletId,
            @Nullable String cursor,
            @Nullable JsonNullable<Double> limit,
            @Nonnull WalletTransactionsChain chain,
            @Nonnull WalletTransactionsAsset asset,
            @Nullable String lanviraAppId) {
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.cursor = cursor;
        // A null limit is stored as JsonNullable.undefined(), meaning not set. This differs from
        // the JsonNullable.of(null) produced by withLimit(null) or Builder.limit(null): the first
        // is absent, while the second is present with a null value.
        this.limit = Optional.ofNullable(limit).orElse(JsonNullable.undefined());
        this.chain = Optional.ofNullable(chain)
                .orElseThrow(() -> new IllegalArgumentException("chain cannot be null"));
        this.asset = Optional.ofNullable(asset)
                .orElseThrow(() -> new IllegalArgumentException("asset cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }
    
    /**
     * Convenience form that leaves cursor, limit and lanviraAppId unset.
     */
    public WalletTransactionsRequest(
            @Nonnull String walletId,
            @Nonnull WalletTransactionsChain chain,
            @Nonnull WalletTransactionsAsset asset) {
        // Passes null for the three optional values, so limit becomes undefined and cursor and
        // lanviraAppId stay null.
        this(walletId, null, null, chain, asset, null);
    }

    /**
     * Wallet ID
     */
    public String walletId() {
        return walletId;
    }

    /**
     * Cursor for pagination
     */
    public Optional<String> cursor() {
        // Wraps the possibly null field on each call, so an unset cursor reads as
        // Optional.empty().
        return Optional.ofNullable(cursor);
    }

    /**
     * Maximum number of transactions to return
     */
    public JsonNullable<Double> limit() {
        // Returned as stored, and never null, because the constructor replaces null with undefined
        // and withLimit always wraps its argument.
        return limit;
    }

    /**
     * Chain to query
     */
    public WalletTransactionsChain chain() {
        return chain;
    }

    /**
     * Filter by asset
     */
    public WalletTransactionsAsset asset() {
        return asset;
    }

    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wallet ID
     */
    public WalletTransactionsRequest withWalletId(@Nonnull String walletId) {
        // A null argument is rejected before the field changes, so the current walletId stays in
        // place.
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Cursor for pagination
     */
    public WalletTransactionsRequest withCursor(@Nullable String cursor) {
        this.cursor = cursor;
        return this;
    }

    /**
     * Maximum number of transactions to return
     */
    public WalletTransactionsRequest withLimit(@Nullable Double limit) {
        // Always stores a present value, even for null, and no setter in this class returns limit
        // to undefined.
        this.limit = JsonNullable.of(limit);
        return this;
    }

    /**
     * Chain to query
     */
    public WalletTransactionsRequest withChain(@Nonnull WalletTransactionsChain chain) {
        Utils.checkNotNull(chain, "chain");
        this.chain = chain;
        return this;
    }

    /**
     * Filter by asset
     */
    public WalletTransactionsRequest withAsset(@Nonnull WalletTransactionsAsset asset) {
        Utils.checkNotNull(asset, "asset");
        this.asset = asset;
        return this;
    }

    public WalletTransactionsRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        
        WalletTransactionsRequest _that = (WalletTransactionsRequest) other;
        // All six fields take part, matching the fields hashed in hashCode, so equal requests hash
        // alike.
        return
            Utils.enhancedDeepEquals(this.walletId, _that.walletId) &&
            Utils.enhancedDeepEquals(this.cursor, _that.cursor) &&
            Utils.enhancedDeepEquals(this.limit, _that.limit) &&
            Utils.enhancedDeepEquals(this.chain, _that.chain) &&
            Utils.enhancedDeepEquals(this.asset, _that.asset) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, _that.lanviraAppId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            walletId, cursor, limit,
            chain, asset, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletTransactionsRequest.class,
                "walletId", walletId,
                "cursor", cursor,
                "limit", limit,
                "chain", chain,
                "asset", asset,
                "lanviraAppId", lanviraAppId);
    }

    /**
     * Collects values without checking the required ones. A missing walletId, chain or asset only
     * surfaces when build() calls the main constructor.
     */
    public final static class Builder {

        private String walletId;
        
        private String cursor;
        
        /**
         * Starts as null, which build() passes on and the constructor turns into undefined. A
         * Builder that never calls limit(...) therefore yields an undefined limit.
         */
        private JsonNullable<Double> limit;
        
        private WalletTransactionsChain chain;
        
        private WalletTransactionsAsset asset;
        
        private String lanviraAppId;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Wallet ID
         */
        public Builder walletId(@Nonnull String walletId) {
            // Rejects null at once, while a walletId that is never set is only reported at
            // build().
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        /**
         * Cursor for pagination
         */
        public Builder cursor(@Nullable String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Maximum number of transactions to return
         */
        public Builder limit(@Nullable Double limit) {
            // For example, limit(25.0) stores JsonNullable.of(25.0), and limit(null) stores a
            // present null rather than leaving limit undefined.
            this.limit = JsonNullable.of(limit);
            return this;
        }

        /**
         * Chain to query
         */
        public Builder chain(@Nonnull WalletTransactionsChain chain) {
            Utils.checkNotNull(chain, "chain");
            this.chain = chain;
            return this;
        }

        /**
         * Filter by asset
         */
        public Builder asset(@Nonnull WalletTransactionsAsset asset) {
            Utils.checkNotNull(asset, "asset");
            this.asset = asset;
            return this;
        }

        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
        /**
         * Each call makes a new request from the current builder values, so one builder can
         * produce several requests.
         */
        public WalletTransactionsRequest build() {
            return new WalletTransactionsRequest(
                walletId, cursor, limit,
                chain, asset, lanviraAppId);
        }

    }
}
