/*
 * Holds the input for the email authentication operation, which can be filled through the two
 * constructors, the nested Builder, or chained with-methods on an existing instance. Every path
 * that assigns the body refuses null, so a constructed instance always has one, while the app id
 * may stay null and is returned as an Optional. equals, hashCode and toString all cover both
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Operation input: an optional app id sent as the lanvira-app-id header, plus a required JSON body.
 * Instances are mutable; the with-methods change this object and return it.
 */
public class AuthenticateWithEmailRequest {

    /**
     * Your Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Authenticate with email request
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody;

    /**
     * Jackson uses this constructor when deserializing. Optional.ofNullable followed by
     * orElseThrow returns the body when present, and throws IllegalArgumentException naming the
     * field when it is null, so no instance is created.
     */
    @JsonCreator
    public AuthenticateWithEmailRequest(
            @Nullable String lanviraAppId,
            @Nonnull io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.authenticateWithEmailRequestBody = Optional.ofNullable(authenticateWithEmailRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("authenticateWithEmailRequestBody cannot be null"));
    }
    
    /**
     * Delegates with a null app id, so lanviraAppId() on the result returns Optional.empty().
     */
    public AuthenticateWithEmailRequest(
            @Nonnull io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody) {
        this(null, authenticateWithEmailRequestBody);
    }

    /**
     * Your Lanvira app ID
     */
    public Optional<String> lanviraAppId() {
        // Wraps the field on each call, so a null app id from either constructor or from
        // withLanviraAppId(null) reads as empty.
        return Optional.ofNullable(this.lanviraAppId);
    }

    /**
     * Authenticate with email request
     */
    public io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody() {
        return authenticateWithEmailRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Your Lanvira app ID
     */
    public AuthenticateWithEmailRequest withLanviraAppId(@Nullable String lanviraAppId) {
        // There is no null check, so passing null clears an app id that was set earlier.
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Authenticate with email request
     */
    public AuthenticateWithEmailRequest withAuthenticateWithEmailRequestBody(
            @Nonnull io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody) {
        // The check runs before the assignment, so if it throws, the previous body stays in place.
        Utils.checkNotNull(authenticateWithEmailRequestBody, "authenticateWithEmailRequestBody");
        this.authenticateWithEmailRequestBody = authenticateWithEmailRequestBody;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticateWithEmailRequest other = (AuthenticateWithEmailRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.authenticateWithEmailRequestBody, other.authenticateWithEmailRequestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Because the fields are mutable, a
        // with-call on an instance already used as a hash key changes its hash.
        return Utils.enhancedHash(
            lanviraAppId, authenticateWithEmailRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AuthenticateWithEmailRequest.class,
                "lanviraAppId", lanviraAppId,
                "authenticateWithEmailRequestBody", authenticateWithEmailRequestBody);
    }
    
    /**
     * Values wait in the Builder's own fields, and the body is checked for null both at its setter
     * and again in build().
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody;
 
        private Builder() {
          // force use of static builder() method
        }
        
          
        /**
         * Your Lanvira app ID
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }    
          
        /**
         * Authenticate with email request
         */
        public Builder authenticateWithEmailRequestBody(
                @Nonnull io.lanvira.api.models.components.AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody) {
            Utils.checkNotNull(authenticateWithEmailRequestBody, "authenticateWithEmailRequestBody");
            this.authenticateWithEmailRequestBody = authenticateWithEmailRequestBody;
            return this;
        }
        
        public AuthenticateWithEmailRequest build() {
            // Goes through the validating constructor. For example,
            // builder().lanviraAppId("x").build() throws IllegalArgumentException because no body
            // was set, while setting only the body yields an instance whose app id is empty.
            return new AuthenticateWithEmailRequest(
                lanviraAppId, authenticateWithEmailRequestBody);
        }
        
    }
}
