/*
 * Represents the result of the link-passkey call: content type, status code, raw HttpResponse and
 * an optional User. Construction, directly or through Builder.build, throws when the content type
 * or raw response is null, but accepts a missing user. The with methods mutate the receiver and
 * return it. equals, hashCode and toString all work over the same four fields.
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
 * LinkPasskeyResponse - User linked successfully
 */
public class LinkPasskeyResponse implements Response {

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
     * An object representing a user created in Lanvira
     */
    private User user;

    /**
     * Jackson-marked main constructor. It guards contentType and rawResponse with
     * Optional.orElseThrow, raising IllegalArgumentException, and copies statusCode and user as
     * given.
     */
    @JsonCreator
    public LinkPasskeyResponse(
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
     * Convenience form without a user. It passes null on, which user() later reports as
     * Optional.empty().
     */
    public LinkPasskeyResponse(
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
     * Success
     */
    public Optional<User> user() {
        // A new Optional is made from the field on each call, so callers never receive a raw null.
        return Optional.ofNullable(this.user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Edits this response in place after Utils.checkNotNull, rather than building a new one.
     */
    public LinkPasskeyResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    /**
     * Any int is accepted, negative values included, since nothing here checks the range.
     */
    public LinkPasskeyResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public LinkPasskeyResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public LinkPasskeyResponse withUser(@Nullable User user) {
        this.user = user;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact runtime class must match, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkPasskeyResponse other = (LinkPasskeyResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // Covers the same fields as equals, so two equal responses share a hash.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkPasskeyResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }
    
    /**
     * Builder values are kept apart from any response until build() copies them across.
     */
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Left at 0 when statusCode(...) is not called, and that 0 passes through build()
         * unchanged.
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
         * Delegates to the main constructor, so its null checks apply here. For example,
         * builder().contentType("application/json").build() still throws IllegalArgumentException
         * because rawResponse was never set.
         */
        public LinkPasskeyResponse build() {
            return new LinkPasskeyResponse(
                contentType, statusCode, rawResponse,
                user);
        }
    }
}
