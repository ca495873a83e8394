/*
 * Bundles the inputs of an RPC call on one wallet: the wallet id for the wallet_id path segment,
 * three optional headers, and a WalletRpcRequestBody sent as application/json. The metadata
 * annotation on each field records where its value goes. walletId and requestBody are required on
 * every construction path, while the three headers may be null and are read back as Optional. The
 * with methods change this instance and return it, and the Builder gathers values and passes them
 * to the five-argument constructor.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletRpcRequest {

    /**
     * Required; its value fills the wallet_id path segment in the simple style.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * Lanvira app id for the request
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Sent as the lanvira-authorization-signature header; null leaves it out of the request.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    /**
     * Idempotency key for the request
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-idempotency-key")
    private String lanviraIdempotencyKey;

    /**
     * Required body, encoded as application/json; its fields are defined by WalletRpcRequestBody.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private WalletRpcRequestBody requestBody;

    @JsonCreator
    public WalletRpcRequest(
            @Nonnull String walletId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature,
            @Nullable String lanviraIdempotencyKey,
            @Nonnull WalletRpcRequestBody requestBody) {
        // walletId is checked before requestBody, so when both are null the message names
        // walletId; header values are stored without checks.
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }

    /**
     * Leaves all three headers null, so their accessors return Optional.empty().
     */
    public WalletRpcRequest(@Nonnull String walletId, @Nonnull WalletRpcRequestBody requestBody) {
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
     * A null signature gives Optional.empty(); the content of the value is not checked here.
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

    public WalletRpcRequestBody requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Mutates this request and returns the same object; the id passes through Utils.checkNotNull
     * before it is stored.
     */
    public WalletRpcRequest withWalletId(@Nonnull String walletId) {
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

     /**
     * Lanvira app id for the request
     */
    public WalletRpcRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Passing null clears a signature that was set earlier.
     */
    public WalletRpcRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

     /**
     * Idempotency key for the request
     */
    public WalletRpcRequest withLanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
        // Nothing here generates a key, so the field stays null unless the caller sets one.
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        return this;
    }

    public WalletRpcRequest withRequestBody(@Nonnull WalletRpcRequestBody requestBody) {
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
        WalletRpcRequest other = (WalletRpcRequest) o;
        // All five fields must match, so two requests that differ only in idempotency key are not
        // equal.
        return 
            Utils.enhancedDeepEquals(this.walletId, other.walletId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature) &&
            Utils.enhancedDeepEquals(this.lanviraIdempotencyKey, other.lanviraIdempotencyKey) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests hash alike.
        return Utils.enhancedHash(
            walletId, lanviraAppId, lanviraAuthorizationSignature,
            lanviraIdempotencyKey, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletRpcRequest.class,
                "walletId", walletId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature,
                "lanviraIdempotencyKey", lanviraIdempotencyKey,
                "requestBody", requestBody);
    }
    
    /**
     * Starts with every field null; build() fails unless both walletId and requestBody were set.
     */
    public final static class Builder {
 
        private String walletId;
 
        private String lanviraAppId;
 
        private String lanviraAuthorizationSignature;
 
        private String lanviraIdempotencyKey;
 
        private WalletRpcRequestBody requestBody;
        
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
        
        
        public Builder requestBody(@Nonnull WalletRpcRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * Each call builds a new request from the current values through the full constructor and
         * its null checks.
         */
        public WalletRpcRequest build() {
            return new WalletRpcRequest(
                walletId, lanviraAppId, lanviraAuthorizationSignature,
                lanviraIdempotencyKey, requestBody);
        }
    }

}
