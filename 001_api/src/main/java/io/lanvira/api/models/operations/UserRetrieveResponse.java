/*
 * Carries the result of fetching one user by ID: content type, status code, the raw HTTP response
 * and an optional parsed user. Construction, through either constructor or through the nested
 * Builder, ends in the four-argument constructor, which refuses a null content type or raw
 * response. The with-methods mutate fields and return this, and equals, hashCode and toString all
 * read the same four fields.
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

public class UserRetrieveResponse implements Response {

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
     * OK
     */
    private User user;

    /**
     * Throws IllegalArgumentException when contentType or rawResponse is null; user may be null.
     * statusCode is stored without a range check, so 0 or a negative value is kept as given.
     */
    @JsonCreator
    public UserRetrieveResponse(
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
     * Leaves user null, which user() reports as an empty Optional.
     */
    public UserRetrieveResponse(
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
     * OK
     */
    public Optional<User> user() {
        // A fresh Optional is made on each call; it is empty when user is null.
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public UserRetrieveResponse withContentType(@Nonnull String contentType) {
        // Null goes to Utils.checkNotNull before any assignment; the same object is changed and
        // returned.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public UserRetrieveResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UserRetrieveResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * OK
     */
    public UserRetrieveResponse withUser(@Nullable User user) {
        // Accepts null, which clears any user set earlier.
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
        UserRetrieveResponse other = (UserRetrieveResponse) o;
        // Compares all four fields through Utils.enhancedDeepEquals, so the raw response object
        // affects equality as much as the parsed user does.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // Uses the fields that equals compares, keeping the equals and hashCode contract; changing
        // a field after storing the object in a hash-based collection can leave it unreachable
        // there.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, user);
    }
    
    @Override
    public String toString() {
        // Prints each field name with its value, the raw response included.
        return Utils.toString(UserRetrieveResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }
    
    /**
     * Holds values until build(); only the contentType and rawResponse setters check for null on
     * the way in.
     */
    public final static class Builder {
 
        private String contentType;
        /**
         * Left at 0 when statusCode(...) is never called; build() passes that through unchecked.
         */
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
         * OK
         */
        public Builder user(@Nullable User user) {
            this.user = user;
            return this;
        }
        
        /**
         * Missing contentType or rawResponse makes the constructor throw IllegalArgumentException
         * here; an unset user gives an empty user().
         */
        public UserRetrieveResponse build() {
  
            return new UserRetrieveResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
