package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * AuthenticateWithEmailRequestBody - The body of a request to authenticate with an email OTP code.
 */
public class AuthenticateWithEmailRequestBody {
    /**
     * The email address the code was sent to
     */
    @JsonProperty("email")
    private String email;

    /**
     * The OTP code sent to the user
     */
    @JsonProperty("code")
    private String code;

    /**
     * The mode of initializing session from which the request is made
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("mode")
    private Mode mode;

    /**
     * Email and code are required; mode is optional and stays null, which leaves it out of the
     * JSON.
     */
    @JsonCreator
    public AuthenticateWithEmailRequestBody(
            @JsonProperty("email") @Nonnull String email,
            @JsonProperty("code") @Nonnull String code,
            @JsonProperty("mode") @Nullable Mode mode) {
        // Null checks run in field order, so when both values are missing the email error is the
        // one reported.
        this.email = Optional.ofNullable(email)
                .orElseThrow(() -> new IllegalArgumentException("email cannot be null"));
        this.code = Optional.ofNullable(code)
                .orElseThrow(() -> new IllegalArgumentException("code cannot be null"));
        this.mode = mode;
    }

    /**
     * Convenience form for callers that send no mode.
     */
    public AuthenticateWithEmailRequestBody(
            @Nonnull String email,
            @Nonnull String code) {
        this(email, code, null);
    }

    /**
     * The email address the code was sent to
     */
    public String email() {
        return email;
    }

    /**
     * The OTP code sent to the user
     */
    public String code() {
        return code;
    }

    /**
     * The mode of initializing session from which the request is made
     */
    public Optional<Mode> mode() {
        return Optional.ofNullable(mode);
    }

    /**
     * Create a new builder for AuthenticateWithEmailRequestBody
     *
     * @return a new builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The email address the code was sent to
     */
    public AuthenticateWithEmailRequestBody withEmail(@Nonnull String email) {
        // Mutates this instance in place; code and mode keep their current values.
        this.email = Utils.checkNotNull(email, "email");
        return this;
    }

    /**
     * The OTP code sent to the user
     */
    public AuthenticateWithEmailRequestBody withCode(@Nonnull String code) {
        this.code = Utils.checkNotNull(code, "code");
        return this;
    }

    /**
     * The mode of initializing session from which the request is made
     */
    public AuthenticateWithEmailRequestBody withMode(@Nullable Mode mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps equals symmetric between this class and any subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticateWithEmailRequestBody other = (AuthenticateWithEmailRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.email, other.email) &&
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.mode, other.mode);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            email, code, mode);
    }

    @Override
    public String toString() {
        // The OTP code is part of toString output, so logging this object also logs the code.
        return Utils.toString(AuthenticateWithEmailRequestBody.class,
                "email", email,
                "code", code,
                "mode", mode);
    }

    /**
     * Builder for AuthenticateWithEmailRequestBody
     */
    public final static class Builder {

        private String email;

        private String code;

        private Mode mode;

        private Builder() {
          // Force use of static builder() method
        }

        /**
         * The email address the code was sent to
         */
        public Builder email(@Nonnull String email) {
            this.email = Utils.checkNotNull(email, "email");
            return this;
        }

        /**
         * The OTP code sent to the user
         */
        public Builder code(@Nonnull String code) {
            // Null is rejected as soon as it is set, before build() is ever called.
            this.code = Utils.checkNotNull(code, "code");
            return this;
        }

        /**
         * The mode of initializing session from which the request is made
         */
        public Builder mode(@Nullable Mode mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Build a new AuthenticateWithEmailRequestBody instance
         *
         * @return a new AuthenticateWithEmailRequestBody instance
         */
        public AuthenticateWithEmailRequestBody build() {
            // Runs the constructor checks; calling build() without email or code throws
            // IllegalArgumentException.
            return new AuthenticateWithEmailRequestBody(
                email,
                code,
                mode);
        }
    }
}
