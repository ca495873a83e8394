/*
 * Holds the outcome of the user-by-email-address operation: the reply's content type, status code,
 * raw HTTP response and, when present, the parsed user. Instances come from the public
 * constructors or from the nested Builder, whose build() passes its fields to the four-argument
 * constructor, so both paths go through the same null checks. After construction the with-methods
 * change fields in place and return the same object, so an instance is mutable and anyone holding
 * a reference sees those changes.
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

public class UserRetrieveByEmailAddressResponse implements Response {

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
     * Rejects a null contentType or rawResponse with IllegalArgumentException; user may be null,
     * which user() reports as empty. statusCode is a primitive and is not range-checked, so any
     * int, 0 included, is stored.
     */
    @JsonCreator
    public UserRetrieveByEmailAddressResponse(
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
     * Builds a response without a user, the same as passing null as the fourth argument, so user()
     * returns an empty Optional.
     */
    public UserRetrieveByEmailAddressResponse(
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
        // Wraps the nullable field on each call, so callers get Optional.empty() rather than null
        // when no user was set.
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public UserRetrieveByEmailAddressResponse withContentType(@Nonnull String contentType) {
        // Unlike the constructor, this null check goes through Utils.checkNotNull; the field is
        // changed on this object, which is returned rather than copied.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public UserRetrieveByEmailAddressResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UserRetrieveByEmailAddressResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * OK
     */
    public UserRetrieveByEmailAddressResponse withUser(@Nullable User user) {
        // Null is accepted here and clears any user set before.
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
        UserRetrieveByEmailAddressResponse other = (UserRetrieveByEmailAddressResponse) o;
        // All four fields take part, the raw response object included, each compared through
        // Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes;
        // because the with-methods change those fields, an instance changed after being put into a
        // hash-based collection may no longer be found there.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, user);
    }
    
    @Override
    public String toString() {
        // Lists each field name beside its value, with the raw response object included as it is.
        return Utils.toString(UserRetrieveByEmailAddressResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }
    
    /**
     * Collects values before construction; apart from the null checks in the contentType and
     * rawResponse setters, nothing is validated until build().
     */
    public final static class Builder {
 
        private String contentType;
        /**
         * Stays 0 if statusCode(...) is never called, and build() accepts that value.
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
         * Delegates to the four-argument constructor, so building without setting contentType or
         * rawResponse throws IllegalArgumentException, while an unset user just makes user()
         * empty.
         */
        public UserRetrieveByEmailAddressResponse build() {
  
            return new UserRetrieveByEmailAddressResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
