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
 * Wraps one list-users call: content type, status code and raw HTTP response, plus the parsed page
 * when one was read. Instances are mutable; the with methods change this object and return it
 * rather than a copy.
 */
public class UserListResponse implements Response {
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
     * Returns a list of all users for the given app.
     */
    private UserListResponseBody object;

    @JsonCreator
    public UserListResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable UserListResponseBody object) {
        // contentType and rawResponse are required. A null here throws IllegalArgumentException,
        // and this is also where build() fails if the builder never received them.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Any int is kept as given; a builder that never set it passes 0.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // Null is allowed and means no parsed page; object() then returns an empty Optional.
        this.object = object;
    }

    public UserListResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        // Leaves the page empty, for responses that carry no parsed body.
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
     * Returns a list of all users for the given app.
     */
    public Optional<UserListResponseBody> object() {
        return Optional.ofNullable(object);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public UserListResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public UserListResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UserListResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Returns a list of all users for the given app.
     */
    public UserListResponse withObject(@Nullable UserListResponseBody object) {
        this.object = object;
        return this;
    }

    /**
     * The getClass check keeps subclass instances unequal. All four fields must match, the raw
     * response included.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserListResponse other = (UserListResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.object, other.object);
    }
    
    /**
     * Hashes the same four fields equals compares, so equal objects hash alike. The with methods
     * mutate these fields, so an instance must not change while it is a map key or set member.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, object);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserListResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "object", object);
    }
    
    /**
     * Setters only store values; the non-null rules are enforced again in build() through the
     * constructor.
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private UserListResponseBody object;
        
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
         * Returns a list of all users for the given app.
         */
        public Builder object(@Nullable UserListResponseBody object) {
            this.object = object;
            return this;
        }
        
    
        public UserListResponse build() {
            return new UserListResponse(
                contentType, statusCode, rawResponse, object);
        }
    }
}
