/*
 * Gathers everything one key-quorum update call needs: the quorum id, two optional header values,
 * and a required JSON body. The metadata annotations on the fields say where each value belongs in
 * the HTTP request. Either constructor, or the nested Builder through the four-argument
 * constructor, makes sure the id and the body are non-null. The with methods change that instance
 * in place, and equals, hashCode and toString cover all four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class KeyQuorumUpdateRequest {

    /**
     * Marked as the key_quorum_id path parameter, in simple style with explode off. It is
     * required.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=key_quorum_id")
    private String keyQuorumId;

    /**
     * Marked as the lanvira-app-id header. It is optional and may stay null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Marked as the lanvira-authorization-signature header. It is optional and held as given, with
     * no checks on its content.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    /**
     * Marked as the request body with media type application/json. Unlike the two header fields,
     * it may not be null when the object is constructed.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private KeyQuorumUpdateRequestBody requestBody;

    /**
     * The checks run in field order. If both keyQuorumId and requestBody are null, the
     * IllegalArgumentException names keyQuorumId, because that check comes first.
     */
    @JsonCreator
    public KeyQuorumUpdateRequest(
            @Nonnull String keyQuorumId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature,
            @Nonnull KeyQuorumUpdateRequestBody requestBody) {
        this.keyQuorumId = 
                Optional.ofNullable(keyQuorumId)
                .orElseThrow(() -> new IllegalArgumentException("keyQuorumId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.requestBody = 
                Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }

    public KeyQuorumUpdateRequest(
            @Nonnull String keyQuorumId,
            @Nonnull KeyQuorumUpdateRequestBody requestBody) {
        // Leaves both headers null, so their accessors return empty Optionals.
        this(keyQuorumId, null, null, requestBody);
    }
    
    public String keyQuorumId() {
        return keyQuorumId;
    }
    
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }
    
    /**
     * Returns empty when no signature was given, so callers test presence instead of comparing
     * with null.
     */
    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }
    
    public KeyQuorumUpdateRequestBody requestBody() {
        return requestBody;
    }
    
    public static Builder builder() {

        return new Builder();
    }

    public KeyQuorumUpdateRequest withKeyQuorumId(@Nonnull String keyQuorumId) {
        Utils.checkNotNull(keyQuorumId, "keyQuorumId");
        this.keyQuorumId = keyQuorumId;
        return this;
    }

    public KeyQuorumUpdateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public KeyQuorumUpdateRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

    /**
     * Swaps the body on this same instance. Any other code holding this request sees the new body
     * too.
     */
    public KeyQuorumUpdateRequest withRequestBody(@Nonnull KeyQuorumUpdateRequestBody requestBody) {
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
        KeyQuorumUpdateRequest other = (KeyQuorumUpdateRequest) o;
        // All four fields, including the body, must match through Utils.enhancedDeepEquals for two
        // requests to be equal.
        return 
            Utils.enhancedDeepEquals(this.keyQuorumId, other.keyQuorumId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            keyQuorumId, lanviraAppId, lanviraAuthorizationSignature,
            requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumUpdateRequest.class,
                "keyQuorumId", keyQuorumId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature,
                "requestBody", requestBody);
    }
    
    /**
     * Fields start as null. The setters for the two required values check only the value they are
     * passed, so forgetting a setter is caught only at build.
     */
    public final static class Builder {
 
        private String keyQuorumId;
 
        private String lanviraAppId;
 
        private String lanviraAuthorizationSignature;
 
        private KeyQuorumUpdateRequestBody requestBody;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder keyQuorumId(@Nonnull String keyQuorumId) {
            Utils.checkNotNull(keyQuorumId, "keyQuorumId");
            this.keyQuorumId = keyQuorumId;
            return this;
        }

        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }

        public Builder requestBody(@Nonnull KeyQuorumUpdateRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * For example, builder().keyQuorumId("q").build() with no body throws
         * IllegalArgumentException("requestBody cannot be null"). Adding requestBody(new
         * KeyQuorumUpdateRequestBody()) makes it succeed, with both headers absent.
         */
        public KeyQuorumUpdateRequest build() {
            return new KeyQuorumUpdateRequest(
                keyQuorumId, lanviraAppId, lanviraAuthorizationSignature,
                requestBody);
        }
    }
}
