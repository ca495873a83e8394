/*
 * Carries the code and message of an error reply as a Jackson-mapped value object. Jackson builds
 * it through the annotated constructor, matching the JSON keys code and message, and Builder.build
 * ends up in that same constructor, so both fields are non-null after creation. The with methods
 * replace a field on this same object and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * The error details of a failed request: a code and a message.
 */
public class RawSignResponseError {

    @JsonProperty("code")
    private String code;

    @JsonProperty("message")
    private String message;

    /**
     * Throws IllegalArgumentException when code or message is null, which is what Jackson passes
     * for an absent key under its default settings, so an error object missing either key cannot
     * be read.
     */
    @JsonCreator
    public RawSignResponseError(
            @JsonProperty("code") @Nonnull String code,
            @JsonProperty("message") @Nonnull String message) {
        this.code = Optional.ofNullable(code)
                .orElseThrow(() -> new IllegalArgumentException("code cannot be null"));
        this.message = Optional.ofNullable(message)
                .orElseThrow(() -> new IllegalArgumentException("message cannot be null"));
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place rather than building a copy; the argument goes through
     * Utils.checkNotNull first.
     */
    public RawSignResponseError withCode(@Nonnull String code) {
        Utils.checkNotNull(code, "code");
        this.code = code;
        return this;
    }

    public RawSignResponseError withMessage(@Nonnull String message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }

    /**
     * Exact class match required; code is compared first, then message.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RawSignResponseError other = (RawSignResponseError) o;
        return 
            Utils.enhancedDeepEquals(this.code, other.code) && 
            Utils.enhancedDeepEquals(this.message, other.message);
    }

    /**
     * Built from code and message, the same fields that equals checks.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            code, message);
    }

    @Override
    public String toString() {
        return Utils.toString(RawSignResponseError.class,
                "code", code,
                "message", message);
    }

    /**
     * Starts with both fields null, and both must be set before build.
     */
    public final static class Builder {

        private String code;

        private String message;

        private Builder() {
          // force use of static builder() method
        }

        public Builder code(@Nonnull String code) {
            Utils.checkNotNull(code, "code");
            this.code = code;
            return this;
        }

        public Builder message(@Nonnull String message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }

        /**
         * Builds through the validating constructor, so leaving out code or message fails here
         * with IllegalArgumentException.
         */
        public RawSignResponseError build() {
            return new RawSignResponseError(
                code, message);
        }
    }
}
