/*
 * Describes the reply to an unlink-passkey call: content type, status code, the raw HttpResponse
 * with an InputStream body, and an optional User. The four-argument constructor is used by Jackson
 * through @JsonCreator, by the shorter constructor and by Builder.build(). It is where null
 * contentType and rawResponse are refused. The with* setters modify this object and return it for
 * chaining. equals, hashCode and toString are all driven by the same four fields.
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
 * Because it implements Response, callers can read the status, content type and raw reply through
 * that interface.
 */
public class UnlinkPasskeyResponse implements Response {
    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private User user;

    /**
     * contentType and rawResponse are required; null for either throws IllegalArgumentException
     * naming it. user is kept even when null, so user() then gives Optional.empty().
     */
    @JsonCreator
    public UnlinkPasskeyResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable User user) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.user = user;
    }

    /**
     * Delegates with a null user for replies that carry no User. The required-field checks still
     * apply.
     */
    public UnlinkPasskeyResponse(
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

    /**
     * User object
     */
    public Optional<User> user() {
        // Wrapping on each call means callers get Optional.empty() instead of null when no User is
        // present.
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This updates the current instance rather than creating a new one. Utils.checkNotNull handles
     * the null case here.
     */
    public UnlinkPasskeyResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public UnlinkPasskeyResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public UnlinkPasskeyResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Passing null clears the stored User.
     */
    public UnlinkPasskeyResponse withUser(@Nullable User user) {
        this.user = user;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnlinkPasskeyResponse other = (UnlinkPasskeyResponse) o;
        // Equality needs the exact same class and agreement on all four fields, the raw
        // HttpResponse included, as judged by Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // The hash is computed from the fields equals compares. Mutating through with* changes it,
        // which matters if the object sits in a hash-based collection.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UnlinkPasskeyResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }

    /**
     * Unset fields stay at their defaults: 0 for statusCode and null for the other three.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private User user;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }

        /**
         * HTTP response status code for this operation
         */
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }

        /**
         * User object
         */
        public Builder user(@Nullable User user) {
            this.user = user;
            return this;
        }

        /**
         * Relies on the constructor for validation. For example, a Builder given only
         * statusCode(200) throws IllegalArgumentException for contentType when build() is called.
         */
        public UnlinkPasskeyResponse build() {
            return new UnlinkPasskeyResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
