/*
 * Holds the input for the passkey link init call. It has an optional app ID, which
 * SpeakeasyMetadata tags as the lanvira-app-id header, and a required
 * AuthPasskeyLinkInitRequestBody, tagged as an application/json request body. Both constructors
 * and Builder.build end in the two-argument constructor, which rejects a null body with an
 * IllegalArgumentException. The with* methods change the instance in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyLinkInitRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class InitPasskeyLinkRequest {

    /**
     * Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Required field: the constructor never stores null here, and the accessor returns it directly
     * rather than wrapped in an Optional.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody;

    /**
     * The app ID is stored as given, null included; only the body is checked.
     */
    @JsonCreator
    public InitPasskeyLinkRequest(
            @Nullable String lanviraAppId,
            @Nonnull AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyLinkInitRequestBody = Optional.ofNullable(authPasskeyLinkInitRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("authPasskeyLinkInitRequestBody cannot be null"));
    }

    /**
     * Shortcut for a request with no app ID; it passes null for the app ID to the main
     * constructor.
     */
    public InitPasskeyLinkRequest(
            @Nonnull AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody) {
        this(null, 
            authPasskeyLinkInitRequestBody);
    }

    /**
     * Lanvira app ID
     */
    public Optional<String> lanviraAppId() {
        // Wraps the nullable field on each call, so an unset app ID reads as Optional.empty().
        return Optional.ofNullable(lanviraAppId);
    }
    
    public AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody() {
        return authPasskeyLinkInitRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lanvira app ID
     */
    public InitPasskeyLinkRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Changes this instance rather than a copy. Utils.checkNotNull runs on the argument before it
     * replaces the body.
     */
    public InitPasskeyLinkRequest withAuthPasskeyLinkInitRequestBody(@Nonnull AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody) {
        Utils.checkNotNull(authPasskeyLinkInitRequestBody, "authPasskeyLinkInitRequestBody");
        this.authPasskeyLinkInitRequestBody = authPasskeyLinkInitRequestBody;
        return this;
    }


    /**
     * Checks for the same class with getClass, then compares both fields with
     * Utils.enhancedDeepEquals. hashCode below uses the same two fields, so equal requests hash
     * alike.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||
            getClass() != o.getClass()) {
            return false;
        }
        InitPasskeyLinkRequest other = (InitPasskeyLinkRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) && 
            Utils.enhancedDeepEquals(this.authPasskeyLinkInitRequestBody, other.authPasskeyLinkInitRequestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, authPasskeyLinkInitRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(InitPasskeyLinkRequest.class,
                "lanviraAppId", lanviraAppId,
                "authPasskeyLinkInitRequestBody", authPasskeyLinkInitRequestBody);
    }
    
    /**
     * Fields start as null, and build passes them unchanged to the constructor. So
     * builder().lanviraAppId("app-1").build() throws IllegalArgumentException, because the body
     * was never set.
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Lanvira app ID
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
 
        public Builder authPasskeyLinkInitRequestBody(@Nonnull AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody) {
            Utils.checkNotNull(authPasskeyLinkInitRequestBody, "authPasskeyLinkInitRequestBody");
            this.authPasskeyLinkInitRequestBody = authPasskeyLinkInitRequestBody;
            return this;
        }
        
        public InitPasskeyLinkRequest build() {
 
            return new InitPasskeyLinkRequest(
                lanviraAppId,
                authPasskeyLinkInitRequestBody);
        }
    }
}
