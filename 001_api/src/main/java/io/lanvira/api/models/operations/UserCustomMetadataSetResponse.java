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
 * Result of the set-custom-metadata call. Content type, status code and raw HTTP response are
 * required; user may be absent.
 */
public class UserCustomMetadataSetResponse implements Response {

    /**
     * HTTP response content type for this operation
     */
    private String contentType;

    /**
     * Returns complete User object
     */
    private User user;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private java.net.http.HttpResponse<InputStream> rawResponse;

    /**
     * A null contentType or rawResponse throws IllegalArgumentException. statusCode is a plain int
     * with no range check, and user may be null.
     */
    @JsonCreator
    public UserCustomMetadataSetResponse(
            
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
    
    public UserCustomMetadataSetResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        // Leaves user null, so user() returns an empty Optional.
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
        // Returns the held HttpResponse itself. Its InputStream body is shared with anyone else
        // who reads from this response.
        return rawResponse;
    }
    
    /**
     * Returns complete User object
     */
    
    public Optional<User> user() {
        return Optional.ofNullable(user);
    }
    
    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public UserCustomMetadataSetResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public UserCustomMetadataSetResponse withStatusCode(int statusCode) {
        // No validation, so any int is accepted, including values outside the HTTP status range.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UserCustomMetadataSetResponse withRawResponse(@Nonnull java.net.http.HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Returns complete User object
     */
    public UserCustomMetadataSetResponse withUser(@Nullable User user) {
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
        UserCustomMetadataSetResponse other = (UserCustomMetadataSetResponse) o;
        // rawResponse takes part in the comparison. Two responses with the same content type,
        // status and user are equal only if their raw responses also compare equal under
        // enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserCustomMetadataSetResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }
    
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Stays 0 if statusCode(...) is never called, and build() passes that 0 through without
         * complaint.
         */
        private int statusCode;
 
        private java.net.http.HttpResponse<InputStream> rawResponse;
 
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
        public Builder rawResponse(@Nonnull java.net.http.HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        

        /**
         * Returns complete User object
         */
        public Builder user(@Nullable User user) {
           this.user = user; 
           return this;
        }
        
        public UserCustomMetadataSetResponse build() {
            
            // Throws IllegalArgumentException if contentType or rawResponse was never set.
            return new UserCustomMetadataSetResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
    
}
