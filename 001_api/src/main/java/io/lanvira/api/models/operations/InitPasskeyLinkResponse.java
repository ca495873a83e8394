/*
 * Carries the result of the passkey link init call: the content type, the status code, the raw
 * HTTP response and an optional parsed body. That body is typed as
 * AuthPasskeyRegistrationInitResponseBody. Every instance is made by one of the two constructors,
 * and Builder.build forwards all four fields to the four-argument one, which rejects a null
 * content type or raw response. The with* methods mutate this object and return it. equals,
 * hashCode and toString all work over the same four fields.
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

public class InitPasskeyLinkResponse implements Response {

    /**
     * HTTP response content type for this operation
     */
    private String contentType;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * Parsed body of the registration-init type. It may be null and is read only through the
     * Optional accessor.
     */
    private AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody;

    @JsonCreator
    public InitPasskeyLinkResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody) {
        // A null content type becomes an IllegalArgumentException naming the field. The raw
        // response below gets the same check, so neither field can be null right after
        // construction.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Stored as is, with no range check; Builder passes 0 here when statusCode was never set.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.authPasskeyRegistrationInitResponseBody = authPasskeyRegistrationInitResponseBody;
    }

    /**
     * Used when there is no parsed body: it delegates with null for the body, so the other two
     * null checks still run.
     */
    public InitPasskeyLinkResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, 
            statusCode, 
            rawResponse, 
            null);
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    public Optional<AuthPasskeyRegistrationInitResponseBody> authPasskeyRegistrationInitResponseBody() {
        // Wrapping on each read means an absent body comes back as Optional.empty(), never as
        // null.
        return Optional.ofNullable(authPasskeyRegistrationInitResponseBody);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance, not a copy. The argument goes through Utils.checkNotNull
     * before it is stored.
     */
    public InitPasskeyLinkResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public InitPasskeyLinkResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public InitPasskeyLinkResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is accepted and clears the body.
     */
    public InitPasskeyLinkResponse withAuthPasskeyRegistrationInitResponseBody(@Nullable AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody) {
        this.authPasskeyRegistrationInitResponseBody = authPasskeyRegistrationInitResponseBody;
        return this;
    }


    /**
     * Because of the getClass test, instances of different classes are never equal, subclasses
     * included. The four fields are compared in order with Utils.enhancedDeepEquals, and
     * comparison stops at the first mismatch.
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
        InitPasskeyLinkResponse other = (InitPasskeyLinkResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.authPasskeyRegistrationInitResponseBody, other.authPasskeyRegistrationInitResponseBody);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so the two stay consistent.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, authPasskeyRegistrationInitResponseBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(InitPasskeyLinkResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "authPasskeyRegistrationInitResponseBody", authPasskeyRegistrationInitResponseBody);
    }
    
    /**
     * Collects values and hands them all to the four-argument constructor in build. Anything left
     * unset is null, or 0 for statusCode.
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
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
        
 
        /**
         * Utils.checkNotNull runs on the argument, but never calling this setter still leaves
         * rawResponse null for build.
         */
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        
        public Builder authPasskeyRegistrationInitResponseBody(@Nullable AuthPasskeyRegistrationInitResponseBody authPasskeyRegistrationInitResponseBody) {
            this.authPasskeyRegistrationInitResponseBody = authPasskeyRegistrationInitResponseBody;
            return this;
        }
        
        /**
         * Fails with IllegalArgumentException if contentType or rawResponse is missing. For
         * example, builder().contentType("application/json").build() fails on rawResponse, because
         * contentType passes its check first.
         */
        public InitPasskeyLinkResponse build() {
 
            return new InitPasskeyLinkResponse(
                contentType,
                statusCode,
                rawResponse,
                authPasskeyRegistrationInitResponseBody);
        }
    }
}
