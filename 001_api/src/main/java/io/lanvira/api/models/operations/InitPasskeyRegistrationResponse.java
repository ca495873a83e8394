/*
 * Holds the result of one passkey-registration-init HTTP call: its content type, status code, the
 * raw java.net.http response with an InputStream body, and an optional parsed
 * AuthPasskeyRegistrationInitResponseBody. It implements Response, so code that handles responses
 * in general can read the first three values through the same accessors. Both shorter paths, the
 * three-argument constructor and Builder.build(), forward to the four-argument constructor, so its
 * null checks apply however an instance is made. The with methods change this object in place and
 * return it rather than a copy, so every holder of the reference sees the change.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyRegistrationInitResponseBody;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class InitPasskeyRegistrationResponse implements Response {

    private String contentType;
    private int statusCode;
    private java.net.http.HttpResponse<java.io.InputStream> rawResponse;
    private AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody;
    /**
     * Throws IllegalArgumentException when contentType or rawResponse is null. statusCode is
     * stored with no range check, and the body may be null, which the accessor then reports as an
     * empty Optional.
     */
    @JsonCreator
    public InitPasskeyRegistrationResponse(@Nonnull String contentType, int statusCode, @Nonnull java.net.http.HttpResponse<java.io.InputStream> rawResponse, @Nullable AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody) {
        this.contentType = Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.authPasskeyRegistrationInitResponseBody = authPasskeyRegistrationInitResponseBody;
    }
    
    /**
     * Used when no body was parsed; authPasskeyRegistrationInitResponseBody() then returns
     * Optional.empty().
     */
    public InitPasskeyRegistrationResponse(@Nonnull String contentType, int statusCode, @Nonnull java.net.http.HttpResponse<java.io.InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null);
    }

    /**
     * HTTP response content type for this operation
     */
    @Override
    public String contentType() {
        return contentType;
    }

    /**
     * HTTP response status code for this operation
     */
    @Override
    public int statusCode() {
        return statusCode;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    public java.net.http.HttpResponse<java.io.InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Wraps the nullable field on each call, so callers test for presence instead of checking for
     * null.
     */
    public Optional<AuthPasskeyRegistrationInitResponseBody> authPasskeyRegistrationInitResponseBody() {
        return Optional.ofNullable(authPasskeyRegistrationInitResponseBody);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance. The null check here goes through Utils.checkNotNull rather than the
     * constructor's IllegalArgumentException path.
     */
    public InitPasskeyRegistrationResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public InitPasskeyRegistrationResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public InitPasskeyRegistrationResponse withRawResponse(@Nonnull java.net.http.HttpResponse<java.io.InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Passing null clears the body, and the accessor returns an empty Optional afterward.
     */
    public InitPasskeyRegistrationResponse withAuthPasskeyRegistrationInitResponseBody(@Nullable AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody) {
        this.authPasskeyRegistrationInitResponseBody = authPasskeyRegistrationInitResponseBody;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InitPasskeyRegistrationResponse other = (InitPasskeyRegistrationResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.authPasskeyRegistrationInitResponseBody, other.authPasskeyRegistrationInitResponseBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects hash alike. A with call
        // changes the hash, so do not mutate an instance while it serves as a key in a hash set or
        // map.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, authPasskeyRegistrationInitResponseBody);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(InitPasskeyRegistrationResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "authPasskeyRegistrationInitResponseBody", authPasskeyRegistrationInitResponseBody);
    }
    
    /**
     * Setters do nothing beyond the null checks. Fields left unset stay at their defaults:
     * statusCode is 0 and the others are null. build() hands them to the four-argument
     * constructor, so builder().statusCode(200).rawResponse(r).build() without a contentType
     * throws IllegalArgumentException for contentType.
     */
    public final static class Builder {
 
        private String contentType;
        private int statusCode;
        private java.net.http.HttpResponse<java.io.InputStream> rawResponse;
        private AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody;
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

        public Builder rawResponse(@Nonnull java.net.http.HttpResponse<java.io.InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }

        public Builder authPasskeyRegistrationInitResponseBody(@Nullable AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody) {
            this.authPasskeyRegistrationInitResponseBody = authPasskeyRegistrationInitResponseBody;
            return this;
        }

        public InitPasskeyRegistrationResponse build() {
            return new InitPasskeyRegistrationResponse(
                contentType, statusCode,
                rawResponse, authPasskeyRegistrationInitResponseBody);
        }
    }

}
