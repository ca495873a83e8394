package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Query for listing wallets. Every field is optional; cursor, limit, chain_type and user_id become
 * form-style query parameters, and lanviraAppId becomes a header.
 */
public class WalletListRequest {

    /**
     * Cursor to continue iterating the list.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=cursor")
    private String cursor;

    /**
     * Page size: number of items to return per page
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=limit")
    private JsonNullable<Double> limit;

    /**
     * Query for wallets by chain type.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=chain_type")
    private WalletChainType chainType;

    /**
     * Query for wallets by user ID.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=user_id")
    private String userId;

    /**
     * Lanvira app ID.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @JsonCreator
    public WalletListRequest(
            @Nullable String cursor,
            @Nullable JsonNullable<Double> limit,
            @Nullable WalletChainType chainType,
            @Nullable String userId,
            @Nullable String lanviraAppId) {
        this.cursor = cursor;
        // a missing limit is left undefined so it is not sent
        this.limit = Optional.ofNullable(limit).orElse(JsonNullable.undefined());
        this.chainType = chainType;
        this.userId = userId;
        this.lanviraAppId = lanviraAppId;
    }

    /**
     * Request with no filters, which lists from the start using server defaults.
     */
    public WalletListRequest() {
        this(null, null, null, null, null);
    }

    /**
     * Cursor to continue iterating the list.
     */
    public Optional<String> cursor() {
        return Optional.ofNullable(cursor);
    }

    /**
     * Page size: number of items to return per page
     */
    public JsonNullable<Double> limit() {
        return limit;
    }

    /**
     * Query for wallets by chain type.
     */
    public Optional<WalletChainType> chainType() {
        return Optional.ofNullable(chainType);
    }

    /**
     * Query for wallets by user ID.
     */
    public Optional<String> userId() {
        return Optional.ofNullable(userId);
    }

    /**
     * Lanvira app ID.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Cursor to continue iterating the list.
     */
    public WalletListRequest withCursor(@Nullable String cursor) {
        this.cursor = cursor;
        return this;
    }

    /**
     * Page size: number of items to return per page
     */
    public WalletListRequest withLimit(@Nullable Double limit) {
        this.limit = JsonNullable.of(limit);
        return this;
    }

    /**
     * Query for wallets by chain type.
     */
    public WalletListRequest withChainType(@Nullable WalletChainType chainType) {
        this.chainType = chainType;
        return this;
    }

    /**
     * Query for wallets by user ID.
     */
    public WalletListRequest withUserId(@Nullable String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Lanvira app ID.
     */
    public WalletListRequest withLanviraAppId(@Nullable String lanviraAppId) {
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
        WalletListRequest other = (WalletListRequest) o;
        return Utils.enhancedDeepEquals(this.cursor, other.cursor) &&
                Utils.enhancedDeepEquals(this.limit, other.limit) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType) &&
                Utils.enhancedDeepEquals(this.userId, other.userId) &&
                Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                cursor, limit, chainType, userId,
                lanviraAppId);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(WalletListRequest.class,
                "cursor", cursor,
                "limit", limit,
                "chainType", chainType,
                "userId", userId,
                "lanviraAppId", lanviraAppId);
    }

    public final static class Builder {

        private String cursor;

        private JsonNullable<Double> limit;

        private WalletChainType chainType;

        private String userId;

        private String lanviraAppId;

        private Builder() {
            // force use of static builder() method
        }

        /**
         * Cursor to continue iterating the list.
         */
        public Builder cursor(@Nullable String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Page size: number of items to return per page
         */
        public Builder limit(@Nullable Double limit) {
            this.limit = JsonNullable.of(limit);
            return this;
        }

        /**
         * Query for wallets by chain type.
         */
        public Builder chainType(@Nullable WalletChainType chainType) {
            this.chainType = chainType;
            return this;
        }

        /**
         * Query for wallets by user ID.
         */
        public Builder userId(@Nullable String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Lanvira app ID.
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public WalletListRequest build() {
            return new WalletListRequest(
                    cursor, limit, chainType, userId, lanviraAppId);
        }
    }
}
