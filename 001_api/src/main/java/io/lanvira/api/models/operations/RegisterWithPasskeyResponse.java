/*
 * Holds the result of a passkey registration call: the response content type, the HTTP status
 * code, the raw HttpResponse, and an AuthenticatedUser body that may be absent. The three-argument
 * constructor and the nested Builder's build() both go through the four-argument constructor, so
 * its null checks apply to every instance made that way. The withX methods change the instance in
 * place and return it, so equals, hashCode and toString always reflect the values set most
 * recently.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthenticatedUser;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class RegisterWithPasskeyResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private AuthenticatedUser authenticatedUser;

    /**
     * Jackson can use this constructor to create the object. A null contentType or rawResponse
     * throws IllegalArgumentException naming the field, while authenticatedUser is stored as
     * given, null included.
     */
    @JsonCreator
    public RegisterWithPasskeyResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable AuthenticatedUser authenticatedUser) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // statusCode is a primitive and is not range-checked, so any int is kept, including 0 or a
        // negative value.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.authenticatedUser = authenticatedUser;
    }

    public RegisterWithPasskeyResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        // Passes a null user, so authenticatedUser() on such an instance returns Optional.empty().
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

    public Optional<AuthenticatedUser> authenticatedUser() {
        // Wraps the nullable field on each call, so callers get Optional.empty() instead of null
        // when there is no user body.
        return Optional.ofNullable(authenticatedUser);
    }

    public static Builder builder() {
        return new Builder();
    }

    public RegisterWithPasskeyResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public RegisterWithPasskeyResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public RegisterWithPasskeyResponse withRawResponse(
            @Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public RegisterWithPasskeyResponse withAuthenticatedUser(
            @Nullable AuthenticatedUser authenticatedUser) {
        this.authenticatedUser = authenticatedUser;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this class, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RegisterWithPasskeyResponse other = (RegisterWithPasskeyResponse) o;
        return Utils.enhancedDeepEquals(this.contentType, other.contentType)
                && Utils.enhancedDeepEquals(this.statusCode, other.statusCode)
                && Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse)
                && Utils.enhancedDeepEquals(this.authenticatedUser, other.authenticatedUser);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        // Because the withX methods mutate those fields, the hash changes after any such call.
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, authenticatedUser);
    }

    @Override
    public String toString() {
        return Utils.toString(RegisterWithPasskeyResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "authenticatedUser", authenticatedUser);
    }

    /**
     * Fields start unset and nothing is validated until build(). A statusCode that is never set
     * stays at the int default of 0.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private AuthenticatedUser authenticatedUser;

        private Builder() {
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

        public Builder authenticatedUser(@Nullable AuthenticatedUser authenticatedUser) {
            this.authenticatedUser = authenticatedUser;
            return this;
        }

        /**
         * Goes through the four-argument constructor, so building without contentType or
         * rawResponse throws IllegalArgumentException. An unset authenticatedUser only yields an
         * empty Optional.
         */
        public RegisterWithPasskeyResponse build() {
            return new RegisterWithPasskeyResponse(
                    contentType, statusCode, rawResponse, authenticatedUser);
        }
    }
}
