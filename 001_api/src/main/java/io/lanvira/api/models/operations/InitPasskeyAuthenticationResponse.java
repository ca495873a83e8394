/*
 * Carries the result of the passkey authentication init call: the response content type, the
 * status code, the raw HTTP response and, when present, a parsed
 * AuthPasskeyAuthenticationInitResponseBody. Every instance is made by one of the two
 * constructors, and Builder.build forwards all four fields to the four-argument one. So the
 * content type and raw response are checked for null on each construction path. The with* methods
 * change this same object in place and return it, so anyone holding a reference sees the change.
 * equals, hashCode and toString cover the same four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyAuthenticationInitResponseBody;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class InitPasskeyAuthenticationResponse implements Response {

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
     * Parsed body. It is null when the three-argument constructor is used or no body was given,
     * and it is exposed only through an Optional.
     */
    private AuthPasskeyAuthenticationInitResponseBody authPasskeyAuthenticationInitResponseBody;

    @JsonCreator
    public InitPasskeyAuthenticationResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable AuthPasskeyAuthenticationInitResponseBody authPasskeyAuthenticationInitResponseBody) {
        // Optional.ofNullable followed by orElseThrow turns a null into an
        // IllegalArgumentException that names the field, so no instance is built without a content
        // type. The same check applies to rawResponse below.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.authPasskeyAuthenticationInitResponseBody = authPasskeyAuthenticationInitResponseBody;
    }

    /**
     * Builds a response with no parsed body by passing null for it, so the same null checks on the
     * content type and raw response still run.
     */
    public InitPasskeyAuthenticationResponse(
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

    /**
     * Wraps the nullable field on every call, so a missing body gives Optional.empty() rather than
     * null.
     */
    public Optional<AuthPasskeyAuthenticationInitResponseBody> authPasskeyAuthenticationInitResponseBody() {
        return Optional.ofNullable(authPasskeyAuthenticationInitResponseBody);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place and returns it, not a copy, so chained calls all act on one
     * object. Utils.checkNotNull runs on the argument before it is stored.
     */
    public InitPasskeyAuthenticationResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public InitPasskeyAuthenticationResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public InitPasskeyAuthenticationResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Accepts null, which clears the body so that the accessor afterwards returns
     * Optional.empty().
     */
    public InitPasskeyAuthenticationResponse withAuthPasskeyAuthenticationInitResponseBody(@Nullable AuthPasskeyAuthenticationInitResponseBody authPasskeyAuthenticationInitResponseBody) {
        this.authPasskeyAuthenticationInitResponseBody = authPasskeyAuthenticationInitResponseBody;
        return this;
    }


    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class. The fields are then compared in declaration order with Utils.enhancedDeepEquals, and
     * && stops at the first mismatch.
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
        InitPasskeyAuthenticationResponse other = (InitPasskeyAuthenticationResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.authPasskeyAuthenticationInitResponseBody, other.authPasskeyAuthenticationInitResponseBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the four fields that equals compares, in the same order.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, authPasskeyAuthenticationInitResponseBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(InitPasskeyAuthenticationResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "authPasskeyAuthenticationInitResponseBody", authPasskeyAuthenticationInitResponseBody);
    }
    
    /**
     * Collects the fields one at a time and passes all of them to the four-argument constructor in
     * build. Fields that were never set stay null, and statusCode stays 0.
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private AuthPasskeyAuthenticationInitResponseBody authPasskeyAuthenticationInitResponseBody;
        
        private Builder() {
          // force use of static builder() method
        }
        
 
        /**
         * Utils.checkNotNull runs on the argument, but skipping this setter entirely still lets
         * build reach the constructor with a null content type.
         */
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
        
        public Builder authPasskeyAuthenticationInitResponseBody(@Nullable AuthPasskeyAuthenticationInitResponseBody authPasskeyAuthenticationInitResponseBody) {
            this.authPasskeyAuthenticationInitResponseBody = authPasskeyAuthenticationInitResponseBody;
            return this;
        }
        
        /**
         * Throws IllegalArgumentException from the constructor if contentType or rawResponse was
         * never set. For example, builder().statusCode(200).build() fails on contentType, because
         * the constructor checks it before rawResponse.
         */
        public InitPasskeyAuthenticationResponse build() {
 
            return new InitPasskeyAuthenticationResponse(
                contentType,
                statusCode,
                rawResponse,
                authPasskeyAuthenticationInitResponseBody);
        }
    }
}
