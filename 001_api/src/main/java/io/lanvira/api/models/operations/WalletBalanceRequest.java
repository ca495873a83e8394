/*
 * Holds the inputs for a wallet balance lookup: a wallet id, an asset selection and a chain
 * selection, which are required, plus an optional currency and an optional app id. The
 * SpeakeasyMetadata strings mark walletId as the wallet_id path parameter, asset, chain and
 * includeCurrency as form query parameters, and lanviraAppId as a header. Instances come from the
 * constructors or from Builder, and both paths end in the five-argument constructor, which rejects
 * the three required fields when they are null. The with methods change this object in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletBalanceRequest {

    /**
     * Wallet ID
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * The asset, or list of assets, to fetch balances for.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=asset")
    private WalletBalanceAsset asset;

    /**
     * The chain, or list of chains, to fetch balances on.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=chain")
    private WalletBalanceChain chain;

    /**
     * Currency to convert balances to.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=include_currency")
    private IncludeCurrency includeCurrency;

    /**
     * Sent as the lanvira-app-id header; it is left out when null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * The three required values are checked here and the two optional ones are stored even when
     * null. For example, builder().walletId("w1").asset(a).build() with no chain set reaches this
     * constructor with chain null and throws IllegalArgumentException("chain cannot be null").
     */
    @JsonCreator
    public WalletBalanceRequest(
            @Nonnull String walletId,
            @Nonnull WalletBalanceAsset asset,
            @Nonnull WalletBalanceChain chain,
            @Nullable IncludeCurrency includeCurrency,
            @Nullable String lanviraAppId) {
        // The checks run in field order, so when several required values are null the message
        // names walletId first, then asset, then chain.
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.asset = Optional.ofNullable(asset)
                .orElseThrow(() -> new IllegalArgumentException("asset cannot be null"));
        this.chain = Optional.ofNullable(chain)
                .orElseThrow(() -> new IllegalArgumentException("chain cannot be null"));
        // Null is allowed and is read back later as an empty Optional.
        this.includeCurrency = includeCurrency;
        this.lanviraAppId = lanviraAppId;
    }

    /**
     * Shorthand for the required fields only; it passes null for includeCurrency and lanviraAppId.
     */
    public WalletBalanceRequest(
            @Nonnull String walletId,
            @Nonnull WalletBalanceAsset asset,
            @Nonnull WalletBalanceChain chain) {
        this(walletId, asset, chain, null, null);
    }

    /**
     * Wallet ID
     */
    public String walletId() {
        return walletId;
    }

    /**
     * The asset, or list of assets, to fetch balances for.
     */
    public WalletBalanceAsset asset() {
        return asset;
    }

    /**
     * The chain, or list of chains, to fetch balances on.
     */
    public WalletBalanceChain chain() {
        return chain;
    }

    /**
     * Currency to convert balances to.
     */
    public Optional<IncludeCurrency> includeCurrency() {
        // Wraps the nullable field on each call, so a request that never set a currency returns
        // Optional.empty().
        return Optional.ofNullable(includeCurrency);
    }

    /**
     * The app id is optional because the constructor accepts null for it.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wallet ID
     */
    public WalletBalanceRequest withWalletId(@Nonnull String walletId) {
        // Rejects null the same way the builder does, so a required field cannot be cleared after
        // construction.
        Utils.checkNotNull(walletId, "walletId");
        // Assigns to this instance and returns it, so any other code holding the same request sees
        // the change.
        this.walletId = walletId;
        return this;
    }

    /**
     * The asset, or list of assets, to fetch balances for.
     */
    public WalletBalanceRequest withAsset(@Nonnull WalletBalanceAsset asset) {
        Utils.checkNotNull(asset, "asset");
        this.asset = asset;
        return this;
    }

    /**
     * The chain, or list of chains, to fetch balances on.
     */
    public WalletBalanceRequest withChain(@Nonnull WalletBalanceChain chain) {
        Utils.checkNotNull(chain, "chain");
        this.chain = chain;
        return this;
    }

    /**
     * Currency to convert balances to.
     */
    public WalletBalanceRequest withIncludeCurrency(@Nullable IncludeCurrency includeCurrency) {
        // Passing null clears the currency, since this setter does no check.
        this.includeCurrency = includeCurrency;
        return this;
    }

    /**
     * Null clears the app id; per the field's note, the header is then left out.
     */
    public WalletBalanceRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletBalanceRequest other = (WalletBalanceRequest) o;
        // Compares all five fields with Utils.enhancedDeepEquals, so requests whose asset or chain
        // wrappers hold equal values are equal.
        return 
            Utils.enhancedDeepEquals(this.walletId, other.walletId) &&
            Utils.enhancedDeepEquals(this.asset, other.asset) &&
            Utils.enhancedDeepEquals(this.chain, other.chain) &&
            Utils.enhancedDeepEquals(this.includeCurrency, other.includeCurrency) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two methods
        // consistent.
        return Utils.enhancedHash(
            walletId, asset, chain,
            includeCurrency, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletBalanceRequest.class,
                "walletId", walletId,
                "asset", asset,
                "chain", chain,
                "includeCurrency", includeCurrency,
                "lanviraAppId", lanviraAppId);
    }
    
    /**
     * Collects values step by step and creates the request only in build().
     */
    public final static class Builder {
 
        private String walletId;

        private WalletBalanceAsset asset;

        private WalletBalanceChain chain;

        private IncludeCurrency includeCurrency;

        private String lanviraAppId;
        
        /**
         * Private, so a Builder can be obtained only from WalletBalanceRequest.builder().
         */
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Wallet ID
         */
        public Builder walletId(@Nonnull String walletId) {
            // Fails as soon as null is passed, instead of waiting until build().
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        
        /**
         * The asset, or list of assets, to fetch balances for.
         */
        public Builder asset(@Nonnull WalletBalanceAsset asset) {
            Utils.checkNotNull(asset, "asset");
            this.asset = asset;
            return this;
        }

        
        /**
         * The chain, or list of chains, to fetch balances on.
         */
        public Builder chain(@Nonnull WalletBalanceChain chain) {
            Utils.checkNotNull(chain, "chain");
            this.chain = chain;
            return this;
        }

        
        /**
         * Currency to convert balances to.
         */
        public Builder includeCurrency(@Nullable IncludeCurrency includeCurrency) {
            // Null is accepted and simply leaves the currency unset.
            this.includeCurrency = includeCurrency;
            return this;
        }

        
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        
        /**
         * Required fields that were never set are still null here, so the constructor's
         * IllegalArgumentException reports the first one missing.
         */
        public WalletBalanceRequest build() {
            return new WalletBalanceRequest(
                walletId, asset,
                chain, includeCurrency,
                lanviraAppId);
        }

    }
}
