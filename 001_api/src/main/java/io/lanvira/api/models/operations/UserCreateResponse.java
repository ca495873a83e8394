/*
 * Holds what came back from a user create call: the content type, the status code, the raw HTTP
 * response and, optionally, the created user. Values arrive through either constructor or the
 * nested Builder, and all of these paths end in the four-argument constructor, which rejects a
 * null content type or raw response. The with methods change this same object and return it, so
 * instances are mutable and a change shows through every reference to them. equals, hashCode and
 * toString all cover the same four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.User;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of one user create call: content type, status code and raw HTTP response, plus the created
 * user when one was read.
 */
public class UserCreateResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * May be null; user() wraps it in an Optional rather than returning null.
     */
    private User user;

    @JsonCreator
    public UserCreateResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable User user) {
        // A null here throws IllegalArgumentException, so every instance built through this
        // constructor starts with a content type and a raw response.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Kept as given with no range check, so zero or negative codes are stored unchanged.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.user = user;
    }

    /**
     * Three-argument form for replies with no user body; it delegates with null, so user() is
     * empty.
     */
    public UserCreateResponse(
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

    public Optional<User> user() {
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this object instead of a copy, so earlier holders of the reference see
     * the new value too.
     */
    public UserCreateResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * Any int is accepted; nothing checks that it is a valid HTTP status.
     */
    public UserCreateResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public UserCreateResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is allowed and clears the user, after which user() is empty.
     */
    public UserCreateResponse withUser(@Nullable User user) {
        this.user = user;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain
        // UserCreateResponse, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserCreateResponse other = (UserCreateResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.user, other.user);
    }

    /**
     * Hashes the same four fields that equals compares, so equal responses produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, user);
    }

    @Override
    public String toString() {
        return Utils.toString(UserCreateResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }

    public final static class Builder {

        private String contentType;

        /**
         * Defaults to 0 if statusCode is never called on the builder.
         */
        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private User user;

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

        public Builder user(@Nullable User user) {
            this.user = user;
            return this;
        }

        /**
         * Fields never set stay null; a missing content type or raw response makes the constructor
         * throw IllegalArgumentException, so builder().statusCode(201).build() throws.
         */
        public UserCreateResponse build() {
            return new UserCreateResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
