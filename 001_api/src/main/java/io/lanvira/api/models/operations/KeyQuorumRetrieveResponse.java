/*
 * Packages the outcome of one call: the content type, status code and raw HTTP response, exposed
 * through the Response interface, plus a parsed body that may be absent. A single four-argument
 * constructor guards the two required references with IllegalArgumentException, and both the
 * three-argument constructor and Builder.build pass through it. Fields stay mutable through the
 * with methods, and equals, hashCode and toString all cover the same four fields, the raw response
 * object among them.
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

/**
 * Result of one key quorum retrieve call: content type, status code and raw HTTP response,
 * plus the parsed body when one was read.
 */
public class KeyQuorumRetrieveResponse implements Response {

    /**
     * Required, and set only to a non-null value by the constructor.
     */
    private String contentType;

    /**
     * Not validated, so a negative value or 0 is stored as given.
     */
    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Parsed body, which is null when no body object was supplied, such as with the three-argument
     * constructor.
     */
    private KeyQuorumRetrieveResponseBody object;

    /**
     * Checks contentType first and rawResponse second, so an instance with both null reports
     * contentType.
     */
    @JsonCreator
    public KeyQuorumRetrieveResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable KeyQuorumRetrieveResponseBody object) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.object = object;
    }

    /**
     * Passes null for the body, so object() on the result is empty.
     */
    public KeyQuorumRetrieveResponse(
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
     * Returns an empty Optional instead of null when no body was read.
     */
    public Optional<KeyQuorumRetrieveResponseBody> object() {
        return Optional.ofNullable(object);
    }

    public static Builder builder() {
        return new Builder();
    }

    public KeyQuorumRetrieveResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * Overwrites the status on this object and returns it, without making a copy.
     */
    public KeyQuorumRetrieveResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public KeyQuorumRetrieveResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public KeyQuorumRetrieveResponse withObject(@Nullable KeyQuorumRetrieveResponseBody object) {
        this.object = object;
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
        KeyQuorumRetrieveResponse other = (KeyQuorumRetrieveResponse) o;
        // Every field, rawResponse included, must match. Since hashCode uses the same fields,
        // changing one through a with method shifts the hash of an instance already held in a
        // hash-based collection.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.object, other.object);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, object);
    }

    @Override
    public String toString() {
        return Utils.toString(KeyQuorumRetrieveResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "object", object);
    }

    public final static class Builder {

        private String contentType;

        /**
         * Remains 0 unless statusCode is called, and build forwards that value unchecked.
         */
        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private KeyQuorumRetrieveResponseBody object;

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

        public Builder object(@Nullable KeyQuorumRetrieveResponseBody object) {
            this.object = object;
            return this;
        }

        /**
         * A builder missing contentType or rawResponse still holds null there, so this call throws
         * IllegalArgumentException.
         */
        public KeyQuorumRetrieveResponse build() {
            return new KeyQuorumRetrieveResponse(
                contentType, statusCode, rawResponse, object);
        }
    }
}
