/*
 * Gathers the inputs for a raw-sign call on one wallet: the wallet id for the wallet_id path
 * segment, three optional headers, and a RawSignRequest body sent as application/json. The
 * metadata annotation on each field records where its value goes: path parameter, named header or
 * request body. walletId and requestBody are required on every construction path, while the
 * headers may be null and are read back as Optional. The with methods mutate this instance and
 * return it, and the Builder collects values and hands them to the five-argument constructor.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletRawSignRequest {

    /**
     * Required; its value fills the wallet_id path segment in the simple style, with explode off.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * Lanvira app id for the request
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Sent as the lanvira-authorization-signature header; null leaves the header out of the request.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    /**
     * Idempotency key for the request
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-idempotency-key")
    private String lanviraIdempotencyKey;

    /**
     * Required, unlike the three headers, and encoded as application/json for the request content.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private RawSignRequest requestBody;

    @JsonCreator
    public WalletRawSignRequest(
            @Nonnull String walletId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature,
            @Nullable String lanviraIdempotencyKey,
            @Nonnull RawSignRequest requestBody) {
        // The null checks run in parameter order, so when walletId and requestBody are both null
        // the exception names walletId; header values are stored without checks.
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }

    /**
     * Shortcut for a request without optional headers; all three header fields are left null.
     */
    public WalletRawSignRequest(@Nonnull String walletId, @Nonnull RawSignRequest requestBody) {
        this(walletId, null, null, null, requestBody);
    }

    public String walletId() {
        return walletId;
    }

    /**
     * Lanvira app id for the request
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(this.lanviraAppId);
    }

    /**
     * Empty when no signature was set, for example after the two-argument constructor.
     */
    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(this.lanviraAuthorizationSignature);
    }

    /**
     * Idempotency key for the request
     */
    public Optional<String> lanviraIdempotencyKey() {
        return Optional.ofNullable(this.lanviraIdempotencyKey);
    }

    public RawSignRequest requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Changes this instance in place and returns it, not a copy; the id passes through
     * Utils.checkNotNull before it is stored.
     */
    public WalletRawSignRequest withWalletId(@Nonnull String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

     /**
     * Lanvira app id for the request
     */
    public WalletRawSignRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Passing null clears a signature that was set earlier.
     */
    public WalletRawSignRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

     /**
     * Idempotency key for the request
     */
    public WalletRawSignRequest withLanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        return this;
    }

    public WalletRawSignRequest withRequestBody(@Nonnull RawSignRequest requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletRawSignRequest other = (WalletRawSignRequest) o;
        // All five fields take part, including the optional headers, so two requests that differ
        // only in idempotency key are not equal.
        return 
            Utils.enhancedDeepEquals(this.walletId, other.walletId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature) &&
            Utils.enhancedDeepEquals(this.lanviraIdempotencyKey, other.lanviraIdempotencyKey) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests produce the same
        // hash.
        return Utils.enhancedHash(
            walletId, lanviraAppId, lanviraAuthorizationSignature,
            lanviraIdempotencyKey, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletRawSignRequest.class,
                "walletId", walletId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature,
                "lanviraIdempotencyKey", lanviraIdempotencyKey,
                "requestBody", requestBody);
    }
    
    /**
     * Starts with every field null; build() fails with IllegalArgumentException unless both
     * walletId and requestBody were set.
     */
    public final static class Builder {
 
        private String walletId;
 
        private String lanviraAppId;
 
        private String lanviraAuthorizationSignature;
 
        private String lanviraIdempotencyKey;
 
        private RawSignRequest requestBody;
        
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
        
        
        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }
        
        
        /**
         * Idempotency key for the request
         */
        public Builder lanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
            this.lanviraIdempotencyKey = lanviraIdempotencyKey;
            return this;
        }
        
        
        public Builder requestBody(@Nonnull RawSignRequest requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * Delegates to the full constructor, so its required-field checks apply; each build()
         * makes a new request from the builder's current values.
         */
        public WalletRawSignRequest build() {
            return new WalletRawSignRequest(
                walletId, lanviraAppId, lanviraAuthorizationSignature,
                lanviraIdempotencyKey, requestBody);
        }
    }

}
