/*
 * Describes the options for a passkey authentication request: a required challenge plus an
 * optional timeout, rp_id, list of allowed credentials, user verification setting and extensions
 * object. Jackson and Builder.build() both create instances through the six-argument constructor,
 * and that constructor checks only that challenge is present. Each optional value is stored as
 * given and returned wrapped in an Optional. The with methods change the instance in place, so
 * equals and hashCode follow its current field values.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

public class PasskeyAuthenticatorAuthenticationOptions {

    /**
     * The only required field. It has no JsonInclude rule, so it is always written.
     */
    @JsonProperty("challenge")
    private String challenge;

    /**
     * A boxed Double, so an unset timeout is null and omitted, while a timeout of 0.0 is still
     * written.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("timeout")
    private Double timeout;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("rp_id")
    private String rpId;

    /**
     * NON_ABSENT drops only a null list. An empty list is still written as an empty JSON array, so
     * null and an empty list differ on the wire.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("allow_credentials")
    private List<AllowCredential> allowCredentials;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("user_verification")
    private String userVerification;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("extensions")
    private PasskeyAuthenticatorAuthenticationOptionsExtensions extensions;

    /**
     * Only challenge is checked; every other argument, including the list, is stored by reference
     * as given. A caller who later changes the list also changes this object's contents, equality
     * and hash.
     */
    @JsonCreator
    public PasskeyAuthenticatorAuthenticationOptions(
            @Nonnull @JsonProperty("challenge") String challenge, 
            @Nullable @JsonProperty("timeout") Double timeout, 
            @Nullable @JsonProperty("rp_id") String rpId, 
            @Nullable @JsonProperty("allow_credentials") List<AllowCredential> allowCredentials, 
            @Nullable @JsonProperty("user_verification") String userVerification, 
            @Nullable @JsonProperty("extensions") PasskeyAuthenticatorAuthenticationOptionsExtensions extensions) {
        this.challenge = Optional.ofNullable(challenge)
                .orElseThrow(() -> new IllegalArgumentException("challenge cannot be null"));
        this.timeout = timeout;
        this.rpId = rpId;
        this.allowCredentials = allowCredentials;
        this.userVerification = userVerification;
        this.extensions = extensions;
    }

    /**
     * Shortcut for the minimal request: all five optional fields start null and are left out of
     * the JSON.
     */
    public PasskeyAuthenticatorAuthenticationOptions(
            @Nonnull String challenge) {
        this(challenge, null, null, null, null, null);
    }

    public String challenge() {
        return challenge;
    }

    public Optional<Double> timeout() {
        return Optional.ofNullable(timeout);
    }

    public Optional<String> rpId() {
        return Optional.ofNullable(rpId);
    }

    /**
     * Wraps the stored list itself, so changes made through the returned list reach this object.
     */
    public Optional<List<AllowCredential>> allowCredentials() {
        return Optional.ofNullable(allowCredentials);
    }

    public Optional<String> userVerification() {
        return Optional.ofNullable(userVerification);
    }

    public Optional<PasskeyAuthenticatorAuthenticationOptionsExtensions> extensions() {
        return Optional.ofNullable(extensions);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Checks through Utils.checkNotNull instead of the constructor's own check, then changes this
     * instance in place.
     */
    public PasskeyAuthenticatorAuthenticationOptions withChallenge(@Nonnull String challenge) {
        this.challenge = Utils.checkNotNull(challenge, "challenge");
        return this;
    }

    public PasskeyAuthenticatorAuthenticationOptions withTimeout(@Nullable Double timeout) {
        this.timeout = timeout;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationOptions withRpId(@Nullable String rpId) {
        this.rpId = rpId;
        return this;
    }

    /**
     * Passing null removes "allow_credentials" from the JSON, whereas passing an empty list keeps
     * the key with an empty array.
     */
    public PasskeyAuthenticatorAuthenticationOptions withAllowCredentials(@Nullable List<AllowCredential> allowCredentials) {
        this.allowCredentials = allowCredentials;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationOptions withUserVerification(@Nullable String userVerification) {
        this.userVerification = userVerification;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationOptions withExtensions(
            @Nullable PasskeyAuthenticatorAuthenticationOptionsExtensions extensions) {
        this.extensions = extensions;
        return this;
    }

    /**
     * The list is compared through Utils.enhancedDeepEquals along with every other field, and the
     * comparison stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasskeyAuthenticatorAuthenticationOptions other = (PasskeyAuthenticatorAuthenticationOptions) o;
        return 
            Utils.enhancedDeepEquals(this.challenge, other.challenge) &&
            Utils.enhancedDeepEquals(this.timeout, other.timeout) &&
            Utils.enhancedDeepEquals(this.rpId, other.rpId) &&
            Utils.enhancedDeepEquals(this.allowCredentials, other.allowCredentials) &&
            Utils.enhancedDeepEquals(this.userVerification, other.userVerification) &&
            Utils.enhancedDeepEquals(this.extensions, other.extensions);
    }
    
    /**
     * Hashes the same six fields that equals compares, in the same order, so equal instances hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            challenge, timeout, rpId, allowCredentials, userVerification, extensions);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorAuthenticationOptions.class,
                "challenge", challenge,
                "timeout", timeout,
                "rpId", rpId,
                "allowCredentials", allowCredentials,
                "userVerification", userVerification,
                "extensions", extensions);
    }

    /**
     * The setters only store their values; challenge alone is checked, in its setter and again at
     * build().
     */
    public final static class Builder {

        private String challenge;

        private Double timeout;

        private String rpId;

        private List<AllowCredential> allowCredentials;

        private String userVerification;

        private PasskeyAuthenticatorAuthenticationOptionsExtensions extensions;

        private Builder() {
          // force use of static builder() method
        }

        public Builder challenge(@Nonnull String challenge) {
            this.challenge = Utils.checkNotNull(challenge, "challenge");
            return this;
        }

        public Builder timeout(@Nullable Double timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder rpId(@Nullable String rpId) {
            this.rpId = rpId;
            return this;
        }

        public Builder allowCredentials(@Nullable List<AllowCredential> allowCredentials) {
            this.allowCredentials = allowCredentials;
            return this;
        }

        public Builder userVerification(@Nullable String userVerification) {
            this.userVerification = userVerification;
            return this;
        }

        public Builder extensions(
                @Nullable PasskeyAuthenticatorAuthenticationOptionsExtensions extensions) {
            this.extensions = extensions;
            return this;
        }

        /**
         * If challenge was never set, this throws IllegalArgumentException("challenge cannot be
         * null") from the constructor. Otherwise the fields are passed as they are, including the
         * list reference.
         */
        public PasskeyAuthenticatorAuthenticationOptions build() {
            return new PasskeyAuthenticatorAuthenticationOptions(
                challenge, timeout, rpId, allowCredentials, userVerification, extensions);
        }
    }
}
