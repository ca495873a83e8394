package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Input for a user create call. It holds an optional app id sent as the lanvira-app-id header and
 * a required body sent as application/json.
 */
public class UserCreateRequest {
    /**
     * The application id found in the Lanvira dashboard
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @SpeakeasyMetadata("request:mediaType=application/json")
    private UserCreateRequestBody requestBody;

    @JsonCreator
    public UserCreateRequest(
            @Nullable String lanviraAppId,
            @Nonnull UserCreateRequestBody requestBody) {
        // The app id may be null; lanviraAppId() then returns an empty Optional.
        this.lanviraAppId = lanviraAppId;
        // A null body throws IllegalArgumentException; build() reaches this when requestBody was
        // never set.
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }

    public UserCreateRequest(
            @Nonnull UserCreateRequestBody requestBody) {
        // Leaves the app id unset.
        this(null, requestBody);
    }

    /**
     * The application id found in the Lanvira dashboard
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    /**
     * Never null after construction, since the constructor and withRequestBody both reject null.
     */
    public UserCreateRequestBody requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The application id found in the Lanvira dashboard
     */
    public UserCreateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        // Mutates and returns this instance; no copy is made.
        this.lanviraAppId = lanviraAppId;
        return this;
    }


    public UserCreateRequest withRequestBody(@Nonnull UserCreateRequestBody requestBody) {
        // Same null rule as the constructor; this instance is changed in place and returned.
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
        return this;
    }

    /**
     * Equality covers both the app id and the body, so requests that differ only in the header
     * value are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance is never equal to a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserCreateRequest other = (UserCreateRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) && 
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; changing either through a with method changes
        // the hash, so don't mutate a request used as a hash key.
        return Utils.enhancedHash(
            lanviraAppId, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserCreateRequest.class,
                "lanviraAppId", lanviraAppId,
                "requestBody", requestBody);
    }
    
    /**
     * Setters just store values; only the body is required, and that is checked when build() calls
     * the constructor.
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private UserCreateRequestBody requestBody;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * The application id found in the Lanvira dashboard
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            // Null is accepted and clears any app id set earlier.
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
    
        public Builder requestBody(@Nonnull UserCreateRequestBody requestBody) {
            // Rejecting null here makes the failure point at the caller rather than at build().
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
    
        /**
         * The body is stored by reference, so later changes to that body object show in every
         * request built from it.
         */
        public UserCreateRequest build() {
            return new UserCreateRequest(
                lanviraAppId, requestBody);
        }
    }
}
