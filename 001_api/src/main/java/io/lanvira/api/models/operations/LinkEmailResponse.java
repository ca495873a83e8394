/*
 * Holds the outcome of the link-email call: content type, status code, the raw HttpResponse and an
 * optional User. The constructor, and so Builder.build too, refuses a null content type or raw
 * response. The user may be absent and is exposed as an Optional. The with methods change this
 * same object and return it rather than a copy. equals, hashCode and toString all cover the same
 * four fields.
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
 * LinkEmailResponse - User linked successfully
 */
public class LinkEmailResponse implements Response {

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
     * Main constructor, also marked for Jackson creation. A null contentType or rawResponse raises
     * IllegalArgumentException naming that field. statusCode is stored with no range check.
     */
    @JsonCreator
    public LinkEmailResponse(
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
     * For replies that carry no user. It delegates with user null, so user() returns an empty
     * Optional.
     */
    public LinkEmailResponse(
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
        // Wraps the field on each call, so a null user comes back as Optional.empty() rather than
        // null.
        return Optional.ofNullable(this.user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance. The null check goes through Utils.checkNotNull instead of the
     * constructor's Optional guard.
     */
    public LinkEmailResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public LinkEmailResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public LinkEmailResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public LinkEmailResponse withUser(@Nullable User user) {
        this.user = user;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkEmailResponse other = (LinkEmailResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal responses give equal hashes.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkEmailResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }
    
    /**
     * Holds values separately from any response, and they are copied into a new LinkEmailResponse
     * only at build().
     */
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Stays 0 if statusCode(...) is never called, and build() accepts that value as is.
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
         * Passes the fields straight to the main constructor, so a builder missing contentType or
         * rawResponse fails here with IllegalArgumentException. For example,
         * builder().statusCode(200).build() throws for contentType, which the constructor checks
         * first.
         */
        public LinkEmailResponse build() {
            return new LinkEmailResponse(
                contentType, statusCode, rawResponse,
                user);
        }
    }
}
