/*
 * Carries the inputs of one passkey-authentication start request: an optional value sent as the
 * lanvira-app-id header and a required JSON body. The SpeakeasyMetadata annotations tell the
 * request layer which field becomes the header and which becomes the application/json body.
 * Instances come from the constructors, from the with methods, which change the same instance, or
 * from the nested Builder, whose build() goes through the main constructor and its null check on
 * the body.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyInitRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class InitPasskeyAuthenticationRequest {

    /**
     * Optional; when null the lanvira-app-id header is left for the request layer to handle.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Required: the constructor throws IllegalArgumentException when it is null, and the with
     * method and Builder setter pass it through Utils.checkNotNull.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private AuthPasskeyInitRequestBody authPasskeyInitRequestBody;

    @JsonCreator
    public InitPasskeyAuthenticationRequest(
            @Nullable String lanviraAppId,
            @Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        // Stored without any check; null means no app ID.
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyInitRequestBody = Optional.ofNullable(authPasskeyInitRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("authPasskeyInitRequestBody cannot be null"));
    }
    
    /**
     * Passes null for the app ID, giving the same state as never setting it.
     */
    public InitPasskeyAuthenticationRequest(
            @Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        this(null, authPasskeyInitRequestBody);
    }

    /**
     * The field stays nullable; this wraps it anew on each call, so callers get Optional.empty()
     * rather than null.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public AuthPasskeyInitRequestBody authPasskeyInitRequestBody() {
        return authPasskeyInitRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Null is accepted and clears a previously set app ID on this same instance.
     */
    public InitPasskeyAuthenticationRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public InitPasskeyAuthenticationRequest withAuthPasskeyInitRequestBody(@Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        this.authPasskeyInitRequestBody = Utils.checkNotNull(authPasskeyInitRequestBody, "authPasskeyInitRequestBody");
        return this;
    }

    /**
     * The app ID takes part in equality, so a request with it unset differs from one with it set,
     * even when the bodies match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } 
        if (o == null || getClass() != o.getClass()) {
            return false;
        } 
        InitPasskeyAuthenticationRequest other = (InitPasskeyAuthenticationRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) && 
            Utils.enhancedDeepEquals(this.authPasskeyInitRequestBody, other.authPasskeyInitRequestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, authPasskeyInitRequestBody);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(InitPasskeyAuthenticationRequest.class,
                "lanviraAppId", lanviraAppId,
                "authPasskeyInitRequestBody", authPasskeyInitRequestBody);
    }

    /**
     * If the body is never set, build() passes null and the constructor throws; the app ID may
     * stay unset.
     */
    public final static class Builder {

        private String lanviraAppId;

        private AuthPasskeyInitRequestBody authPasskeyInitRequestBody;

        private Builder() {
          // Force use of static builder() method
        }


        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder authPasskeyInitRequestBody(@Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
            this.authPasskeyInitRequestBody = Utils.checkNotNull(authPasskeyInitRequestBody, "authPasskeyInitRequestBody");
            return this;
        }
        
        /**
         * Builds a new request from the current values on each call.
         */
        public InitPasskeyAuthenticationRequest build() {
            return new InitPasskeyAuthenticationRequest(
                    lanviraAppId, authPasskeyInitRequestBody);
        }
    }
}
