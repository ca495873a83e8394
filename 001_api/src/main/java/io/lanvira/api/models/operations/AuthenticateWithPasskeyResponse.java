/*
 * Carries the result of the passkey authentication call: content type, HTTP status code, the raw
 * java.net.http response with an InputStream body, and an optional AuthenticatedUser. The content
 * type and raw response are refused as null wherever they are assigned. The status is an unchecked
 * int, and the user may be missing. Implementing Response lets code written against that interface
 * read the three transport fields. Instances are filled by the constructors, the Builder, or
 * with-methods that modify this object in place.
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

public class AuthenticateWithPasskeyResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Authenticated user object
     */
    private AuthenticatedUser authenticatedUser;

    /**
     * Jackson may use this constructor. The contentType check runs first, so if both required
     * values are null the exception names contentType.
     */
    @JsonCreator
    public AuthenticateWithPasskeyResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse, 
            @Nullable AuthenticatedUser authenticatedUser) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Any int is stored, since no check ties it to valid HTTP status codes.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.authenticatedUser = authenticatedUser;
    }

    /**
     * Supplies a null user, so authenticatedUser() on the result is Optional.empty().
     */
    public AuthenticateWithPasskeyResponse(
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
        // Wrapped on every call, so a null user from the constructor or from
        // withAuthenticatedUser(null) shows up as empty.
        return Optional.ofNullable(authenticatedUser);
    }

    public static Builder builder() {
        return new Builder();
    }

    public AuthenticateWithPasskeyResponse withContentType(@Nonnull String contentType) {
        // The check happens before the assignment, so the old content type survives if it throws.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public AuthenticateWithPasskeyResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public AuthenticateWithPasskeyResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Authenticated user object
     */
    public AuthenticateWithPasskeyResponse withAuthenticatedUser(@Nullable AuthenticatedUser authenticatedUser) {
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
        AuthenticateWithPasskeyResponse other = (AuthenticateWithPasskeyResponse) o;
        // Compares rawResponse too, so responses with the same type, status and user are equal
        // only when their raw responses also match under Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.authenticatedUser, other.authenticatedUser);
    }
    
    @Override
    public int hashCode() {
        // Combines the four fields that equals checks. A with-method call on an instance already
        // placed in a hash-based collection changes its hash.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, authenticatedUser);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AuthenticateWithPasskeyResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "authenticatedUser", authenticatedUser);
    }
    
    /**
     * Fields begin as null and 0. contentType and rawResponse are null-checked at their setters
     * and again in the constructor reached through build().
     */
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Remains 0 if statusCode(...) is never called, and build() accepts that value.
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
        
        public AuthenticateWithPasskeyResponse build() {
            // The constructor's checks apply, so a Builder with a status and a user but no raw
            // response throws IllegalArgumentException naming rawResponse.
            return new AuthenticateWithPasskeyResponse(
                contentType, statusCode, rawResponse, authenticatedUser);
        }
        
    }
}
