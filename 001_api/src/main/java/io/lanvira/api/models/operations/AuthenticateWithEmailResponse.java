/*
 * Carries the outcome of the email authentication call: the content type, the HTTP status code,
 * the raw java.net.http response with an InputStream body, and an optional AuthenticatedUser.
 * Every path that sets the content type or the raw response rejects null. The status code is a
 * plain int, and the user may be absent. It implements Response, so code working against that
 * interface can read the three transport fields. Values come from the constructors, the Builder,
 * or with-methods that change the instance in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthenticatedUser;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class AuthenticateWithEmailResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Authenticated user object
     */
    private AuthenticatedUser authenticatedUser;

    /**
     * Jackson may use this constructor. contentType is checked before rawResponse, so when both
     * are null the exception message names contentType.
     */
    @JsonCreator
    public AuthenticateWithEmailResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse, 
            @Nullable AuthenticatedUser authenticatedUser) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Any int is accepted, since nothing limits it to valid HTTP status codes.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.authenticatedUser = authenticatedUser;
    }

    /**
     * Passes a null user, so authenticatedUser() on the result returns Optional.empty().
     */
    public AuthenticateWithEmailResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null);
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Authenticated user object
     */
    public Optional<AuthenticatedUser> authenticatedUser() {
        // Wrapped on each call, so a null user from the constructor or from
        // withAuthenticatedUser(null) reads as empty.
        return Optional.ofNullable(authenticatedUser);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The check runs before the assignment, so if it throws, the old content type is kept.
     */
    public AuthenticateWithEmailResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public AuthenticateWithEmailResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public AuthenticateWithEmailResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Authenticated user object
     */
    public AuthenticateWithEmailResponse withAuthenticatedUser(@Nullable AuthenticatedUser authenticatedUser) {
        this.authenticatedUser = authenticatedUser;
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
        AuthenticateWithEmailResponse other = (AuthenticateWithEmailResponse) o;
        // rawResponse is part of the comparison, so two responses with identical type, status and
        // user are equal only if their raw responses also match under Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.authenticatedUser, other.authenticatedUser);
    }
    
    @Override
    public int hashCode() {
        // Uses the four fields that equals compares. Changing one through a with-method alters the
        // hash of an instance already stored in a hash-based collection.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, authenticatedUser);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AuthenticateWithEmailResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "authenticatedUser", authenticatedUser);
    }
    
    /**
     * Fields start as null and 0. contentType and rawResponse are null-checked at their setters
     * and again by the constructor that build() calls.
     */
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Stays 0 unless statusCode(...) is called, and build() does not reject 0.
         */
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private AuthenticatedUser authenticatedUser;
 
        private Builder() {
          // force use of static builder() method
        }
        
          
        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }    
          
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }    
          
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }    
          
        public Builder authenticatedUser(@Nullable AuthenticatedUser authenticatedUser) {
            this.authenticatedUser = authenticatedUser;
            return this;
        }
        
        public AuthenticateWithEmailResponse build() {
            // The constructor's checks apply here, so a Builder given a status and a user but no
            // raw response throws IllegalArgumentException naming rawResponse.
            return new AuthenticateWithEmailResponse(
                contentType, statusCode, rawResponse, authenticatedUser);
        }
        
    }
}
