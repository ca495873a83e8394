/*
 * Describes one wallet update call, as the field metadata strings state. walletId fills the
 * wallet_id path segment, lanviraAppId and lanviraAuthorizationSignature become the lanvira-app-id
 * and lanvira-authorization-signature headers, and requestBody is sent as the application/json
 * body. walletId and requestBody are required and checked in the main constructor, which the short
 * constructor and Builder.build() both call, while the two header values may be null. The
 * with-methods change this object in place and return it rather than making a copy.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * The request payload
 */
public class WalletUpdateRequest {

    /**
     * The ID of the entity you are updating.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * Your Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Authorization signatures for wallet content changes.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    /**
     * The JSON body of the update request.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private WalletUpdateRequestBody requestBody;

    /**
     * A null walletId or requestBody throws IllegalArgumentException here. The header arguments
     * are stored as given, null included.
     */
    @JsonCreator
    public WalletUpdateRequest(
            @Nonnull String walletId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature,
            @Nonnull WalletUpdateRequestBody requestBody) {
        // walletId is checked before requestBody, so when both are null the exception message
        // names walletId.
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }
    
    public WalletUpdateRequest(
            @Nonnull String walletId,
            @Nonnull WalletUpdateRequestBody requestBody) {
        // Leaves both header values null, which the accessors then report as Optional.empty().
        this(walletId, null, null, requestBody);
    }

    /**
     * The ID of the entity you are updating.
     */
    public String walletId() {
        return walletId;
    }

    /**
     * Your Lanvira app ID
     */
    public Optional<String> lanviraAppId() {
        // Wraps the field on each call, so a null app ID reads as Optional.empty().
        return Optional.ofNullable(lanviraAppId);
    }

    /**
     * Authorization signatures for wallet content changes.
     */
    public Optional<String> lanviraAuthorizationSignature() {
        // Empty means the lanvira-authorization-signature header is not sent.
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }

    /**
     * The JSON body of the update request.
     */
    public WalletUpdateRequestBody requestBody() {
        // Returned as stored; the constructor and withRequestBody both keep it non-null.
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The ID of the entity you are updating.
     */
    public WalletUpdateRequest withWalletId(@Nonnull String walletId) {
        // The null check runs before the assignment, so a rejected call leaves the old walletId in
        // place.
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Your Lanvira app ID
     */
    public WalletUpdateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Authorization signatures for wallet content changes.
     */
    public WalletUpdateRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        // Passing null clears a signature set earlier. Nothing here checks the value's format.
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

    /**
     * The JSON body of the update request.
     */
    public WalletUpdateRequest withRequestBody(@Nonnull WalletUpdateRequestBody requestBody) {
        // A rejected null leaves the existing body in place, because the check runs before the
        // assignment.
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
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
        
        WalletUpdateRequest _that = (WalletUpdateRequest) other;
        // All four fields take part, the same set hashed in hashCode, so equal requests hash
        // alike.
        return
            Utils.enhancedDeepEquals(this.walletId, _that.walletId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, _that.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, _that.lanviraAuthorizationSignature) &&
            Utils.enhancedDeepEquals(this.requestBody, _that.requestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            walletId, lanviraAppId, lanviraAuthorizationSignature,
            requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletUpdateRequest.class,
                "walletId", walletId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature,
                "requestBody", requestBody);
    }

    /**
     * Collects values without checking that walletId or requestBody was set. An unset one surfaces
     * as IllegalArgumentException from build().
     */
    public final static class Builder {

        private String walletId;
        
        private String lanviraAppId;
        
        private String lanviraAuthorizationSignature;
        
        private WalletUpdateRequestBody requestBody;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The ID of the entity you are updating.
         */
        public Builder walletId(@Nonnull String walletId) {
            // Null is refused at once here, while a walletId that is never set is only caught when
            // build() runs the constructor.
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }

        /**
         * Your Lanvira app ID
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        /**
         * Authorization signatures for wallet content changes.
         */
        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            // Stores the signature unchecked, null included, and build() passes it through
            // unchanged.
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }

        /**
         * The JSON body of the update request.
         */
        public Builder requestBody(@Nonnull WalletUpdateRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * Each call creates a new request from the current builder values, and the builder keeps
         * those values, so it can be reused.
         */
        public WalletUpdateRequest build() {
            return new WalletUpdateRequest(
                walletId, lanviraAppId, lanviraAuthorizationSignature,
                requestBody);
        }

    }
}
