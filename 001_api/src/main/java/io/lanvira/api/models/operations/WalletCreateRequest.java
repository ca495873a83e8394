/*
 * Holds the inputs for creating a wallet: a required JSON request body plus two optional header
 * values, the app id and an idempotency key. The SpeakeasyMetadata strings mark both header names
 * and give requestBody the application/json media type. Every path to an instance, the
 * one-argument constructor, the full constructor and Builder, passes through the three-argument
 * constructor, which accepts null headers but rejects a null body. The with methods mutate this
 * object and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletCreateRequest {

    /**
     * Marked for the lanvira-app-id header; the field may be null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Sent as the lanvira-idempotency-key header; it is left out when null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-idempotency-key")
    private String lanviraIdempotencyKey;

    /**
     * The metadata marks this object as the request body with media type application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private WalletCreateRequestBody requestBody;

    /**
     * Only requestBody is required. For example, new WalletCreateRequest("app", null, null) throws
     * IllegalArgumentException("requestBody cannot be null"), while null header values are stored
     * as they are.
     */
    @JsonCreator
    public WalletCreateRequest(
            @Nullable String lanviraAppId,
            @Nullable String lanviraIdempotencyKey,
            @Nonnull WalletCreateRequestBody requestBody) {
        this.lanviraAppId = lanviraAppId;
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }

    /**
     * Shorthand for sending only a body; both header fields start out null.
     */
    public WalletCreateRequest(
            @Nonnull WalletCreateRequestBody requestBody) {
        this(null, null, requestBody);
    }

    /**
     * Returns Optional.empty() when no app id was set.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public Optional<String> lanviraIdempotencyKey() {
        return Optional.ofNullable(lanviraIdempotencyKey);
    }

    /**
     * Details required to create a wallet.
     */
    public WalletCreateRequestBody requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigning null clears the app id, since no null check is made.
     */
    public WalletCreateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Null clears the idempotency key, since the setter does no check.
     */
    public WalletCreateRequest withLanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        return this;
    }

    /**
     * Details required to create a wallet.
     */
    public WalletCreateRequest withRequestBody(@Nonnull WalletCreateRequestBody requestBody) {
        // Keeps a required body from being set back to null after construction.
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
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
        WalletCreateRequest other = (WalletCreateRequest) o;
        // Compares both header values and the body, so two requests with the same body but
        // different idempotency keys are not equal.
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraIdempotencyKey, other.lanviraIdempotencyKey) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Utils.enhancedHash(
            lanviraAppId, lanviraIdempotencyKey, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletCreateRequest.class,
                "lanviraAppId", lanviraAppId,
                "lanviraIdempotencyKey", lanviraIdempotencyKey,
                "requestBody", requestBody);
    }
    
    /**
     * Gathers the two headers and the body, then hands them to the validating constructor in
     * build().
     */
    public final static class Builder {
 
        private String lanviraAppId;

        private String lanviraIdempotencyKey;

        private WalletCreateRequestBody requestBody;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Null is accepted and leaves the header unset.
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        
        public Builder lanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
            this.lanviraIdempotencyKey = lanviraIdempotencyKey;
            return this;
        }

        
        /**
         * Details required to create a wallet.
         */
        public Builder requestBody(@Nonnull WalletCreateRequestBody requestBody) {
            // A null body is rejected at once rather than at build().
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }

        
        /**
         * If requestBody was never set, it is still null here and the constructor throws
         * IllegalArgumentException.
         */
        public WalletCreateRequest build() {
            return new WalletCreateRequest(
                lanviraAppId, lanviraIdempotencyKey,
                requestBody);
        }

    }
}
