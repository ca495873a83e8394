/*
 * Holds the result of an email-unlink call: the response content type, the HTTP status code, the
 * raw HttpResponse with an InputStream body, and an optional User. Every construction path ends in
 * the four-argument constructor, which Jackson also uses through @JsonCreator and which the nested
 * Builder's build() calls. That constructor rejects a null contentType or rawResponse. The with*
 * methods change this instance in place and return it. equals, hashCode and toString all read the
 * same four fields.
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
 * Implementing Response lets generic code read contentType, statusCode and rawResponse without
 * knowing which operation produced the object.
 */
public class UnlinkEmailResponse implements Response {
    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private User user;

    /**
     * A null contentType or rawResponse throws IllegalArgumentException naming the field. user is
     * stored as given, so null is allowed and later reads back as Optional.empty().
     */
    @JsonCreator
    public UnlinkEmailResponse(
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
     * This form is for replies without a User. It delegates with user set to null, so the same
     * null checks run and user() returns empty.
     */
    public UnlinkEmailResponse(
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
        // The field is wrapped on every call, so a null user comes back as Optional.empty() and
        // never as null.
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This changes this object and does not return a copy. The null check here goes through
     * Utils.checkNotNull rather than the constructor's Optional-based check.
     */
    public UnlinkEmailResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public UnlinkEmailResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public UnlinkEmailResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is accepted here and clears the user, after which user() returns empty.
     */
    public UnlinkEmailResponse withUser(@Nullable User user) {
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
        UnlinkEmailResponse other = (UnlinkEmailResponse) o;
        // Two responses are equal only when their classes are identical and each of the four
        // fields matches under Utils.enhancedDeepEquals. The raw HttpResponse is part of the
        // comparison as well.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, so equal objects get equal
        // hashes. Because the with* methods change these fields, an instance changed after being
        // placed in a hash-based collection hashes differently.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UnlinkEmailResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }

    /**
     * Fields start unset: statusCode at 0, and contentType, rawResponse and user at null.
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
         * build() hands the collected fields to the four-argument constructor. If contentType or
         * rawResponse was never set, it throws IllegalArgumentException. An unset statusCode goes
         * through as 0.
         */
        public UnlinkEmailResponse build() {
            return new UnlinkEmailResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
