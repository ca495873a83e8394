/*
 * Represents the reply to an update-email call: content type, status code, the raw HttpResponse
 * with an InputStream body, and an optional User. All construction funnels through the
 * four-argument constructor, used by Jackson via @JsonCreator, by the shorter constructor and by
 * Builder.build(). It refuses null contentType and rawResponse. The with* methods mutate and
 * return this instance. equals, hashCode and toString all use the same four fields.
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

/**
 * The Response interface exposes contentType, statusCode and rawResponse to code that handles many
 * operations alike.
 */
public class UpdateEmailResponse implements Response {
    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private User user;

    /**
     * A null contentType or rawResponse throws IllegalArgumentException naming the field. A null
     * user is kept and surfaces as Optional.empty() from user().
     */
    @JsonCreator
    public UpdateEmailResponse(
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
     * For replies without a User. It delegates with null for user, so the required-field checks
     * still run.
     */
    public UpdateEmailResponse(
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
     * User object
     */
    public Optional<User> user() {
        // Each call wraps the field, so callers see Optional.empty() rather than null when no User
        // is set.
        return Optional.ofNullable(user);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This modifies this instance and returns it. The null check goes through Utils.checkNotNull.
     */
    public UpdateEmailResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public UpdateEmailResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public UpdateEmailResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * A null argument clears the stored User.
     */
    public UpdateEmailResponse withUser(@Nullable User user) {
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
        UpdateEmailResponse other = (UpdateEmailResponse) o;
        // Objects match only when they have the same class and all four fields agree under
        // Utils.enhancedDeepEquals, the raw HttpResponse included.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.user, other.user);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals, keeping equal objects on equal hashes. Since with*
        // changes these fields, the hash of a stored instance moves when it is mutated.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, user);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UpdateEmailResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "user", user);
    }

    /**
     * Fields default to 0 for statusCode and null for the rest until their setters run.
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
         * User object
         */
        public Builder user(@Nullable User user) {
            this.user = user;
            return this;
        }

        /**
         * Validation happens in the constructor, so a Builder missing contentType or rawResponse
         * throws IllegalArgumentException here. An unset statusCode is built as 0.
         */
        public UpdateEmailResponse build() {
            return new UpdateEmailResponse(
                contentType, statusCode, rawResponse, user);
        }
    }
}
