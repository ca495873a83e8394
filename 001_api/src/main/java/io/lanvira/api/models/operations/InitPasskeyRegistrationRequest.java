/*
 * Holds the input for the passkey registration init call. It has an optional app ID, tagged by
 * SpeakeasyMetadata as the lanvira-app-id header, and a required AuthPasskeyInitRequestBody,
 * tagged as an application/json request body. Builder.build and the one-argument constructor both
 * end in the two-argument constructor, which throws IllegalArgumentException for a null body. The
 * with* methods mutate the instance and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyInitRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class InitPasskeyRegistrationRequest {

    /**
     * Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Required: it is never null after construction and is returned directly, not as an Optional.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private AuthPasskeyInitRequestBody authPasskeyInitRequestBody;

    /**
     * Only the body is checked; a null app ID is stored as is.
     */
    @JsonCreator
    public InitPasskeyRegistrationRequest(
            @Nullable String lanviraAppId,
            @Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyInitRequestBody = Optional.ofNullable(authPasskeyInitRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("authPasskeyInitRequestBody cannot be null"));
    }

    /**
     * For requests with no app ID; it passes null for the app ID.
     */
    public InitPasskeyRegistrationRequest(
            @Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        this(null, 
            authPasskeyInitRequestBody);
    }

    /**
     * Lanvira app ID
     */
    public Optional<String> lanviraAppId() {
        // Returns Optional.empty() when no app ID was given, because the field is wrapped on each
        // read.
        return Optional.ofNullable(lanviraAppId);
    }
    
    public AuthPasskeyInitRequestBody authPasskeyInitRequestBody() {
        return authPasskeyInitRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lanvira app ID
     */
    public InitPasskeyRegistrationRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Changes this instance in place. Utils.checkNotNull runs before the body is replaced.
     */
    public InitPasskeyRegistrationRequest withAuthPasskeyInitRequestBody(@Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        Utils.checkNotNull(authPasskeyInitRequestBody, "authPasskeyInitRequestBody");
        this.authPasskeyInitRequestBody = authPasskeyInitRequestBody;
        return this;
    }


    /**
     * Compares the class with getClass and then both fields with Utils.enhancedDeepEquals.
     * hashCode hashes the same two fields.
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
        InitPasskeyRegistrationRequest other = (InitPasskeyRegistrationRequest) o;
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
    public String toString() {
        return Utils.toString(InitPasskeyRegistrationRequest.class,
                "lanviraAppId", lanviraAppId,
                "authPasskeyInitRequestBody", authPasskeyInitRequestBody);
    }
    
    /**
     * Both fields start as null and are passed unchanged to the constructor. So builder().build()
     * throws IllegalArgumentException because there is no body, even though the missing app ID is
     * allowed.
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private AuthPasskeyInitRequestBody authPasskeyInitRequestBody;
        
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
        
 
        public Builder authPasskeyInitRequestBody(@Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
            Utils.checkNotNull(authPasskeyInitRequestBody, "authPasskeyInitRequestBody");
            this.authPasskeyInitRequestBody = authPasskeyInitRequestBody;
            return this;
        }
        
        public InitPasskeyRegistrationRequest build() {
 
            return new InitPasskeyRegistrationRequest(
                lanviraAppId,
                authPasskeyInitRequestBody);
        }
    }
}
