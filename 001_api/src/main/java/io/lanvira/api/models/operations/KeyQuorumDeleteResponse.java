/*
 * Holds the result of a key-quorum delete call: content type, status code, the raw HTTP response
 * with its InputStream body, and an optional parsed body. Objects come from either constructor or
 * from the nested Builder, and every path ends in the four-argument constructor and its null
 * checks. The with methods change this same instance and return it for chaining, while equals,
 * hashCode and toString read all four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class KeyQuorumDeleteResponse implements Response {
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
     * Null when the response is built without a body, for example by the three-argument
     * constructor or by a Builder whose object setter was never called.
     */
    private KeyQuorumDeleteResponseBody object;

    /**
     * Jackson's creator. A null contentType or rawResponse fails at once with an
     * IllegalArgumentException naming the field. statusCode is stored with no range check, and
     * object may be null.
     */
    @JsonCreator
    public KeyQuorumDeleteResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable KeyQuorumDeleteResponseBody object) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.object = object;
    }

    /**
     * Passes null for the body, so object() on the result returns an empty Optional.
     */
    public KeyQuorumDeleteResponse(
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
     * Wraps the field so callers get Optional.empty() instead of null when no body was set.
     */
    public Optional<KeyQuorumDeleteResponseBody> object() {
        return Optional.ofNullable(object);
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Changes this instance rather than returning a copy. The null check goes through
     * Utils.checkNotNull, not through the constructor's Optional path.
     */
    public KeyQuorumDeleteResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public KeyQuorumDeleteResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public KeyQuorumDeleteResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public KeyQuorumDeleteResponse withObject(@Nullable KeyQuorumDeleteResponseBody object) {
        this.object = object;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass, an instance of a subclass never equals an instance of
        // this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyQuorumDeleteResponse other = (KeyQuorumDeleteResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.object, other.object);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields that equals compares, so a with call that changes any of them
        // also changes the hash.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            object);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumDeleteResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "object", object);
    }
    
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Stays 0 if statusCode is never called, and build passes that 0 on unchecked.
         */
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private KeyQuorumDeleteResponseBody object;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Only a call with null is caught here. If this setter is never called, the field stays
         * null and build fails later in the constructor.
         */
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

        public Builder object(@Nullable KeyQuorumDeleteResponseBody object) {
            this.object = object;
            return this;
        }
        
        /**
         * For example, builder().statusCode(204).rawResponse(r).build() with no contentType
         * reaches the constructor with null and throws IllegalArgumentException("contentType
         * cannot be null").
         */
        public KeyQuorumDeleteResponse build() {
            return new KeyQuorumDeleteResponse(
                contentType, statusCode, rawResponse,
                object);
        }
    }
}
