/*
 * Holds the outcome of a policy delete call as three values: content type, status code and raw
 * HTTP response. Instances come from the constructor or from the Builder, whose build forwards to
 * that same constructor, so both paths share its null checks. The with methods change this object
 * in place and return it rather than a copy, so any holder of a reference sees the change.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of one policy delete call: content type, status code and raw HTTP response;
 * no body is parsed.
 */
public class PolicyDeleteResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Throws IllegalArgumentException when contentType or rawResponse is null; statusCode is a
     * primitive and any int, including 0, is accepted.
     */
    @JsonCreator
    public PolicyDeleteResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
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

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the field on this same instance and returns it, after Utils.checkNotNull has looked
     * at the argument.
     */
    public PolicyDeleteResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * No range check, so values outside the usual HTTP status range are stored as given.
     */
    public PolicyDeleteResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public PolicyDeleteResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a
     * PolicyDeleteResponse; fields are compared in declaration order and the first mismatch ends
     * the chain.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyDeleteResponse other = (PolicyDeleteResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse);
    }

    /**
     * Hashes exactly the three fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(PolicyDeleteResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse);
    }

    /**
     * Collects values one setter at a time and checks for missing fields only when build runs.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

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

        /**
         * Hands the collected values to the validating constructor, so build without contentType
         * or rawResponse throws IllegalArgumentException, and an unset statusCode arrives as 0.
         */
        public PolicyDeleteResponse build() {
            return new PolicyDeleteResponse(
                contentType, statusCode, rawResponse);
        }
    }
}
