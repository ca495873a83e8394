/*
 * Describes one policy-create request: two optional header values, the app identifier and an
 * idempotency key, plus a required PolicyCreateRequestBody sent as JSON. Both headers are mapped
 * by their SpeakeasyMetadata names and exposed as Optionals, so readers cannot tell unset from
 * null. Objects are made by constructor or Builder, both ending in the main constructor's null
 * check on the body. The with methods mutate in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class PolicyCreateRequest {

    /**
     * The Lanvira app identifier for the application
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;
    
    /**
     * Unique key for idempotency purposes
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-idempotency-key")
    private String lanviraIdempotencyKey;
    
    /**
     * The body is the only field the constructor insists on, and it is declared as
     * application/json content.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private PolicyCreateRequestBody requestBody;

    /**
     * Header values are stored as given, null included. Only a null requestBody raises
     * IllegalArgumentException.
     */
    @JsonCreator
    public PolicyCreateRequest(
            @Nullable String lanviraAppId,
            @Nullable String lanviraIdempotencyKey,
            @Nonnull PolicyCreateRequestBody requestBody) {
        this.lanviraAppId = lanviraAppId;
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        this.requestBody = Optional.ofNullable(requestBody)
            .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }
    
    /**
     * Shortcut for a request with neither header. Both stay null, so their accessors return
     * Optional.empty().
     */
    public PolicyCreateRequest(
            @Nonnull PolicyCreateRequestBody requestBody) {
        this(null, null, requestBody);
    }

    /**
     * The Lanvira app identifier for the application
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(this.lanviraAppId);
    }

    /**
     * Unique key for idempotency purposes
     */
    public Optional<String> lanviraIdempotencyKey() {
        // Yields an empty Optional when no key was given or the key was cleared with null.
        return Optional.ofNullable(this.lanviraIdempotencyKey);
    }

    public PolicyCreateRequestBody requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PolicyCreateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Replaces the key on this same object. Passing null clears it, so lanviraIdempotencyKey()
     * becomes empty.
     */
    public PolicyCreateRequest withLanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
        this.lanviraIdempotencyKey = lanviraIdempotencyKey;
        return this;
    }

    /**
     * Checks the new body with Utils.checkNotNull before storing it on this object.
     */
    public PolicyCreateRequest withRequestBody(@Nonnull PolicyCreateRequestBody requestBody) {
        this.requestBody = Utils.checkNotNull(requestBody, "requestBody");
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
        PolicyCreateRequest other = (PolicyCreateRequest) o;
        // Compares all three fields after the exact-class check, so two requests that differ only
        // in idempotency key are unequal.
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraIdempotencyKey, other.lanviraIdempotencyKey) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, which keeps the two methods consistent.
        return Utils.enhancedHash(
            lanviraAppId, lanviraIdempotencyKey, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyCreateRequest.class,
                "lanviraAppId", lanviraAppId,
                "lanviraIdempotencyKey", lanviraIdempotencyKey,
                "requestBody", requestBody);
    }
    
    /**
     * A separate mutable holder whose values reach a PolicyCreateRequest only at build().
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private String lanviraIdempotencyKey;
 
        private PolicyCreateRequestBody requestBody;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The Lanvira app identifier for the application
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        

        /**
         * Unique key for idempotency purposes
         */
        public Builder lanviraIdempotencyKey(@Nullable String lanviraIdempotencyKey) {
            this.lanviraIdempotencyKey = lanviraIdempotencyKey;
            return this;
        }
        

        /**
         * Checks for null through Utils.checkNotNull when called. If it is never called,
         * requestBody stays null until build() throws.
         */
        public Builder requestBody(@Nonnull PolicyCreateRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * For example, builder().lanviraIdempotencyKey("k").requestBody(body).build() yields a
         * request with no app id, so lanviraAppId() is empty.
         */
        public PolicyCreateRequest build() {
            return new PolicyCreateRequest(
                lanviraAppId, lanviraIdempotencyKey, requestBody);
        }
    }
}
