/*
 * Holds the result of retrieving a policy rule: the content type, the HTTP status code, the raw
 * HttpResponse, and a PolicyRuleResponse body that may be absent. The three-argument constructor
 * and the nested Builder's build() both go through the four-argument constructor, so its null
 * checks apply to every instance made that way. The withX methods mutate the instance and return
 * it, and equals, hashCode and toString cover all four fields.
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

public class RetrieveRuleResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse;

    /**
     * Jackson can use this constructor to create the object. A null contentType or rawResponse
     * throws IllegalArgumentException with the field's name, while a null policyRuleResponse is
     * stored without complaint.
     */
    @JsonCreator
    public RetrieveRuleResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // statusCode is not range-checked, so 0 or any other int is stored unchanged.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.policyRuleResponse = policyRuleResponse;
    }

    public RetrieveRuleResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        // Leaves the body null, which policyRuleResponse() then reports as Optional.empty().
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

    public Optional<io.lanvira.api.models.components.PolicyRuleResponse> policyRuleResponse() {
        // A new Optional is made on each call, so callers never receive null for a missing rule
        // body.
        return Optional.ofNullable(policyRuleResponse);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this response instead of copying it. The null check here goes through
     * Utils.checkNotNull rather than the constructor's IllegalArgumentException path.
     */
    public RetrieveRuleResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public RetrieveRuleResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public RetrieveRuleResponse withRawResponse(
            @Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public RetrieveRuleResponse withPolicyRuleResponse(
            @Nullable io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse) {
        // Null is accepted, which clears the body so later reads return an empty Optional.
        this.policyRuleResponse = policyRuleResponse;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() keeps subclass instances from ever equalling this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetrieveRuleResponse other = (RetrieveRuleResponse) o;
        return Utils.enhancedDeepEquals(this.contentType, other.contentType)
                && Utils.enhancedDeepEquals(this.statusCode, other.statusCode)
                && Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse)
                && Utils.enhancedDeepEquals(this.policyRuleResponse, other.policyRuleResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals uses. Any withX call on those fields changes the hash
        // value.
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, policyRuleResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(RetrieveRuleResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "policyRuleResponse", policyRuleResponse);
    }

    /**
     * Values are gathered across separate calls and validated only by build(). An unset statusCode
     * stays at 0.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Null is rejected at once, but a contentType that is never set still reaches build() as
         * null.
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


        public Builder policyRuleResponse(@Nullable io.lanvira.api.models.components.PolicyRuleResponse policyRuleResponse) {
            this.policyRuleResponse = policyRuleResponse;
            return this;
        }

        /**
         * Goes through the four-argument constructor, so building without contentType or
         * rawResponse throws IllegalArgumentException. A missing policyRuleResponse becomes an
         * empty Optional.
         */
        public RetrieveRuleResponse build() {
            return new RetrieveRuleResponse(
                    contentType, statusCode, rawResponse, policyRuleResponse);
        }
    }
}
