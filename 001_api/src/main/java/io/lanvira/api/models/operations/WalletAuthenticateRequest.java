/*
 * Describes the input for wallet authentication: an optional app ID header and a required JSON
 * body. Objects come from the constructors or the nested Builder, and both end in the two-argument
 * constructor, which refuses a null body. The with-methods mutate the instance and return it, and
 * equals, hashCode and toString read both fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletAuthenticateRequest {

    /**
     * Sent as the lanvira-app-id header; omitted when null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id") 
    private String lanviraAppId;

    /**
     * The metadata marks this object as the request payload, sent as application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json") 
    private WalletAuthenticateRequestBody requestBody;

    @JsonCreator
    public WalletAuthenticateRequest(
            @Nullable String lanviraAppId, 
            @Nonnull WalletAuthenticateRequestBody requestBody) {
        this.lanviraAppId = lanviraAppId;
        // A null body throws IllegalArgumentException; the app ID may be null, and then the header
        // is left out.
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }
    public WalletAuthenticateRequest(
            @Nonnull WalletAuthenticateRequestBody requestBody) {
        // Passes null for the app ID, so no lanvira-app-id header is sent.
        this(null, requestBody);
    }

    public Optional<String> lanviraAppId() {
        // Empty Optional when no app ID was set.
        return Optional.ofNullable(lanviraAppId);
    }

    public WalletAuthenticateRequestBody requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }


    public WalletAuthenticateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }


    /**
     * Null goes to Utils.checkNotNull before this instance is changed and returned.
     */
    public WalletAuthenticateRequest withRequestBody(@Nonnull WalletAuthenticateRequestBody requestBody) {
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
        WalletAuthenticateRequest other = (WalletAuthenticateRequest) o;
        // Equal only when both the app ID and the body match through Utils.enhancedDeepEquals, so
        // two requests differ if only the body's fields differ.
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletAuthenticateRequest.class,
                "lanviraAppId", lanviraAppId,
                "requestBody", requestBody);
    }

    /**
     * Holds values until build(); only requestBody(...) checks for null on the way in.
     */
    public final static class Builder {
 
        private String lanviraAppId;
        
        private WalletAuthenticateRequestBody requestBody;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The application ID of the project that this request is for
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        

        public Builder requestBody(@Nonnull WalletAuthenticateRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * requestBody starts as null, so build() without an earlier requestBody(...) call throws
         * IllegalArgumentException from the constructor.
         */
        public WalletAuthenticateRequest build() {  

            return new WalletAuthenticateRequest(
                lanviraAppId, requestBody);
        }
    }
}
