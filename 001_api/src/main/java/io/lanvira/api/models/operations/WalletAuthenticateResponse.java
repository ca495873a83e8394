/*
 * Carries the outcome of a wallet authenticate call: content type, status code, raw HTTP response
 * and an optional WalletAuthenticateResponseBody kept in the oneOf field. Both public constructors
 * and the nested Builder finish in the four-argument constructor, which throws
 * IllegalArgumentException when the content type or raw response is null. The with methods alter
 * this instance in place and hand it back, so a response shared between callers changes for all of
 * them. Equality, hashing and the string form all use the same four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of one wallet authenticate call: content type, status code and raw HTTP response,
 * plus the parsed body when one was read.
 */
public class WalletAuthenticateResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Null when no body was set; oneOf() then returns an empty Optional instead of null.
     */
    private WalletAuthenticateResponseBody oneOf;

    @JsonCreator
    public WalletAuthenticateResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable WalletAuthenticateResponseBody oneOf) {
        // Guards the two required fields with IllegalArgumentException; the status code and body
        // are taken as given.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.oneOf = oneOf;
    }

    /**
     * For replies without a parsed body; it passes null on, so oneOf() is empty.
     */
    public WalletAuthenticateResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    public Optional<WalletAuthenticateResponseBody> oneOf() {
        return Optional.ofNullable(oneOf);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object rather than making a copy, and returns it for chaining.
     */
    public WalletAuthenticateResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * Any int is accepted; nothing checks that it is a valid HTTP status.
     */
    public WalletAuthenticateResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public WalletAuthenticateResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Passing null removes the body, after which oneOf() is empty.
     */
    public WalletAuthenticateResponse withOneOf(@Nullable WalletAuthenticateResponseBody oneOf) {
        this.oneOf = oneOf;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass with identical fields is not equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletAuthenticateResponse other = (WalletAuthenticateResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.oneOf, other.oneOf);
    }

    /**
     * Built from the same four fields as equals, keeping equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, oneOf);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletAuthenticateResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "oneOf", oneOf);
    }

    public final static class Builder {

        private String contentType;

        /**
         * Left at 0 unless statusCode is called.
         */
        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        /**
         * Stays null unless oneOf is called; that is allowed and yields an empty Optional after
         * build.
         */
        private WalletAuthenticateResponseBody oneOf;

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

        public Builder oneOf(@Nullable WalletAuthenticateResponseBody oneOf) {
            this.oneOf = oneOf;
            return this;
        }

        /**
         * An unset content type or raw response reaches the constructor as null and makes build
         * throw IllegalArgumentException; for example, builder().statusCode(200).build() throws.
         */
        public WalletAuthenticateResponse build() {
            return new WalletAuthenticateResponse(
                contentType, statusCode, rawResponse, oneOf);
        }
    }
}
