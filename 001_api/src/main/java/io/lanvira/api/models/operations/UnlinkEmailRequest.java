/*
 * Holds the two inputs of an unlink-email call, with the body as the only required part. The body
 * is null-checked in three places: the constructor throws IllegalArgumentException, and
 * withUnlinkEmailRequestBody and the Builder setter call Utils.checkNotNull. The app id may be
 * null at every entry point and is read back as an Optional. The with- methods change this object
 * in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.UnlinkEmailRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request that unlinks an email: optional app id header plus a required JSON body.
 */
public class UnlinkEmailRequest {

    /**
     * Null is allowed here; lanviraAppId() then returns an empty Optional.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @SpeakeasyMetadata("request:mediaType=application/json")
    private UnlinkEmailRequestBody unlinkEmailRequestBody;

    @JsonCreator
    public UnlinkEmailRequest(
            @Nullable String lanviraAppId,
            @Nonnull UnlinkEmailRequestBody unlinkEmailRequestBody) {
        this.lanviraAppId = lanviraAppId;
        // Rejects a null body with IllegalArgumentException, so a constructed instance always
        // holds a body.
        this.unlinkEmailRequestBody = 
                Optional.ofNullable(unlinkEmailRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("unlinkEmailRequestBody cannot be null"));
    }

    public UnlinkEmailRequest(
            @Nonnull UnlinkEmailRequestBody unlinkEmailRequestBody) {
        // Convenience form that leaves the app id null.
        this(null, unlinkEmailRequestBody);
    }
    
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }
    
    public UnlinkEmailRequestBody unlinkEmailRequestBody() {
        return unlinkEmailRequestBody;
    }
    
    public static Builder builder() {

        return new Builder();
    }

    /**
     * Accepts null, which clears an app id set earlier.
     */
    public UnlinkEmailRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public UnlinkEmailRequest withUnlinkEmailRequestBody(@Nonnull UnlinkEmailRequestBody unlinkEmailRequestBody) {
        Utils.checkNotNull(unlinkEmailRequestBody, "unlinkEmailRequestBody");
        this.unlinkEmailRequestBody = unlinkEmailRequestBody;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass() excludes subclasses from equality.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnlinkEmailRequest other = (UnlinkEmailRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.unlinkEmailRequestBody, other.unlinkEmailRequestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, unlinkEmailRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UnlinkEmailRequest.class,
                "lanviraAppId", lanviraAppId,
                "unlinkEmailRequestBody", unlinkEmailRequestBody);
    }
    
    /**
     * build() throws if unlinkEmailRequestBody was never set.
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private UnlinkEmailRequestBody unlinkEmailRequestBody;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Passing null clears an app id set earlier on this builder.
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder unlinkEmailRequestBody(@Nonnull UnlinkEmailRequestBody unlinkEmailRequestBody) {
            Utils.checkNotNull(unlinkEmailRequestBody, "unlinkEmailRequestBody");
            this.unlinkEmailRequestBody = unlinkEmailRequestBody;
            return this;
        }
        
        /**
         * Fields go to the constructor unchanged, so its null check is what rejects a body that
         * was never set.
         */
        public UnlinkEmailRequest build() {
            return new UnlinkEmailRequest(
                lanviraAppId, unlinkEmailRequestBody);
        }
    }
}
