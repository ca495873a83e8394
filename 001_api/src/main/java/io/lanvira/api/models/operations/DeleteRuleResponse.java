/*
 * Holds the outcome of a delete-rule call: the response content type, the HTTP status code, the
 * raw java.net.http response with an InputStream body, and an optional parsed body. Every instance
 * comes from the four-argument constructor. That happens directly, through the three-argument
 * overload that leaves the body null, or through Builder.build(), so all paths run the same null
 * checks on content type and raw response. The with* methods change this instance in place and
 * return it, so every holder of a shared instance sees the change.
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

public class DeleteRuleResponse implements Response {
    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private DeleteRuleResponseBody object;

    /**
     * Serves as the Jackson creator and as the target of Builder.build(). A null contentType or
     * rawResponse is rejected with IllegalArgumentException, while object may stay null.
     */
    @JsonCreator
    public DeleteRuleResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<InputStream> rawResponse, @Nullable DeleteRuleResponseBody object) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.object = object;
    }

    /**
     * Delegates with a null body, so the same null checks run and object() later returns empty.
     */
    public DeleteRuleResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<InputStream> rawResponse) {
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
     * The body is stored nullable and wrapped on each call, so a response without one yields
     * Optional.empty() rather than null.
     */
    public Optional<DeleteRuleResponseBody> object() {
        return Optional.ofNullable(object);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this object rather than a copy; the check before assignment keeps the
     * constructor's non-null rule for contentType.
     */
    public DeleteRuleResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * Any int is accepted here; no range check is made on the status code.
     */
    public DeleteRuleResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public DeleteRuleResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is allowed and clears the body, after which object() returns empty.
     */
    public DeleteRuleResponse withObject(@Nullable DeleteRuleResponseBody object) {
        this.object = object;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DeleteRuleResponse o = (DeleteRuleResponse) other;
        // All four fields must match, including the raw HTTP response. hashCode combines the same
        // four, so equal objects hash alike.
        return
                Utils.enhancedDeepEquals(this.contentType, o.contentType) &&
                Utils.enhancedDeepEquals(this.statusCode, o.statusCode) &&
                Utils.enhancedDeepEquals(this.rawResponse, o.rawResponse) &&
                Utils.enhancedDeepEquals(this.object, o.object);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, object);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteRuleResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "object", object);
    }

    /**
     * Gathers fields for one constructor call. A statusCode never set reaches build() as 0, and a
     * missing contentType or rawResponse fails only at build() with IllegalArgumentException.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private DeleteRuleResponseBody object;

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

        
        public Builder object(@Nullable DeleteRuleResponseBody object) {
            this.object = object;
            return this;
        }

        
        public DeleteRuleResponse build() {
            return new DeleteRuleResponse(
                contentType, statusCode, rawResponse, object);
        }
    }
}
