/*
 * Holds the outcome of a lookup by custom auth id: content type, status code, the raw HTTP
 * response and an optional User. An instance comes from either constructor or from the Builder,
 * and the with methods then change it in place, each returning the same instance. Content type and
 * raw response are required and rejected when null, while the user may be absent.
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

public class UserRetrieveByCustomAuthIdResponse implements Response {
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
     * Null when no user was set; the three-argument constructor passes null here, and user() wraps
     * it in an Optional so callers never receive null.
     */
    private User user;

    @JsonCreator
    public UserRetrieveByCustomAuthIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable User user) {
        // orElseThrow turns a null content type into IllegalArgumentException with the message
        // "contentType cannot be null", so a Builder whose contentType was never set fails at
        // build().
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // A primitive int takes no null check; a Builder that never had statusCode called passes 0
        // here.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.user = user;
    }

    public UserRetrieveByCustomAuthIdResponse(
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
        // Returns Optional.empty() when user is null, for example after withUser(null).
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public UserRetrieveByCustomAuthIdResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        // The with methods change this object rather than copying it, so every holder of this
        // reference sees the new value.
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public UserRetrieveByCustomAuthIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UserRetrieveByCustomAuthIdResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Accepts null, which clears the user so that user() becomes empty.
     */
    public UserRetrieveByCustomAuthIdResponse withUser(@Nullable User user) {
        this.user = user;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRetrieveByCustomAuthIdResponse other = (UserRetrieveByCustomAuthIdResponse) o;
        // Takes all four fields, the raw response included, and hashCode below hashes the same
        // four so that equal objects hash alike.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserRetrieveByCustomAuthIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }
    
    /**
     * Fields start as null, 0, null and null; build() passes them straight to the four-argument
     * constructor, so contentType and rawResponse must be set first or build() throws
     * IllegalArgumentException, while an unset statusCode becomes 0.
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
         * May be left unset; build() then passes null and the response's user() is empty.
         */
        public Builder user(@Nullable User user) {
            this.user = user;
            return this;
        }
        
    
        public UserRetrieveByCustomAuthIdResponse build() {
            return new UserRetrieveByCustomAuthIdResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
