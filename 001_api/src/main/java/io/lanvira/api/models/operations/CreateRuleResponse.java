/*
 * Wraps the outcome of a create-rule call behind the Response interface: the content type, the
 * HTTP status code, the raw HttpResponse with its InputStream body, and an optional parsed
 * PolicyRuleResponse. contentType and rawResponse are required, and the constructor throws
 * IllegalArgumentException when either is null. The parsed body may be null and is exposed as an
 * Optional. The object can be filled through the constructors, the in-place with* setters or
 * Builder, whose build() goes through the same checks.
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

public class CreateRuleResponse implements Response {

    private String contentType;

    /**
     * A plain int with no range check; a Builder that never sets it passes 0.
     */
    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse;

    @JsonCreator
    public CreateRuleResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.policyRuleResponse = policyRuleResponse;
    }

    /**
     * Used when no parsed body is available. It delegates with null, so policyRuleResponse()
     * returns empty.
     */
    public CreateRuleResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null);
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Wraps the field on every call, so callers test for presence through the Optional instead of
     * checking for null.
     */
    public Optional<io.lanvira.api.models.components.PolicyRuleResponse> policyRuleResponse() {
        return Optional.ofNullable(policyRuleResponse);
    }

    public static Builder builder() {
        return new Builder();
    }

    public CreateRuleResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public CreateRuleResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public CreateRuleResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * Accepts null, which removes a parsed body attached earlier.
     */
    public CreateRuleResponse withPolicyRuleResponse(@Nullable io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse) {
        this.policyRuleResponse = policyRuleResponse;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CreateRuleResponse other = (CreateRuleResponse) o;
        // Compares all four fields in order with Utils.enhancedDeepEquals, including the raw
        // HttpResponse and the status code.
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                Utils.enhancedDeepEquals(this.policyRuleResponse, other.policyRuleResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Utils.enhancedHash(
                contentType, statusCode,
                rawResponse, policyRuleResponse);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(CreateRuleResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "policyRuleResponse", policyRuleResponse);
    }

    /**
     * Gathers values apart from any existing response, and build() makes a new object on each
     * call. A missing contentType or rawResponse fails there with IllegalArgumentException.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse;

        private Builder() {
          // force use of static builder() method
        }


        public Builder contentType(@Nonnull String contentType) {
            this.contentType = Utils.checkNotNull(contentType, "contentType");
            return this;
        }


        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }


        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        public Builder policyRuleResponse(@Nullable io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse) {
            this.policyRuleResponse = policyRuleResponse;
            return this;
        }

        public CreateRuleResponse build() {
            return new CreateRuleResponse(
                    contentType,
                    statusCode,
                    rawResponse,
                    policyRuleResponse);
        }
    }
}
