/*
 * Holds the four optional authenticator selection criteria for passkey registration, mapped by
 * Jackson to snake_case JSON keys. Instances come from Jackson through the annotated constructor,
 * from the no-argument constructor, or from Builder, whose build passes its fields straight to
 * that constructor. No path checks or defaults a value, so any field may stay null. The with
 * methods change this instance in place and return it for chaining, so every holder of a shared
 * instance sees the change. Getters expose each field as an Optional, and null fields are left out
 * of serialized JSON.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * AuthenticatorSelection - Passkey registration authenticator selection criteria
 */
public class AuthenticatorSelection {
    /**
     * Authenticator attachment modality
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authenticator_attachment")
    private String authenticatorAttachment;

    /**
     * Whether a resident key is required
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("require_resident_key")
    private Boolean requireResidentKey;

    /**
     * Resident key modality
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("resident_key")
    private String residentKey;

    /**
     * User verification requirement
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("user_verification")
    private String userVerification;

    /**
     * Jackson calls this constructor when reading JSON; a key missing from the input arrives as
     * null and is stored as is, with no default or validation.
     */
    @JsonCreator
    public AuthenticatorSelection(
            @JsonProperty("authenticator_attachment") @Nullable String authenticatorAttachment,
            @JsonProperty("require_resident_key") @Nullable Boolean requireResidentKey,
            @JsonProperty("resident_key") @Nullable String residentKey,
            @JsonProperty("user_verification") @Nullable String userVerification) {
        this.authenticatorAttachment = authenticatorAttachment;
        this.requireResidentKey = requireResidentKey;
        this.residentKey = residentKey;
        this.userVerification = userVerification;
    }

    /**
     * Gives an instance with every criterion unset, so all four keys are left out when it is
     * serialized.
     */
    public AuthenticatorSelection() {
        this(null, null, null, null);
    }

    /**
     * Authenticator attachment modality
     */
    public Optional<String> authenticatorAttachment() {
        // Returns an Optional rather than the raw field, so callers must handle the unset case; it
        // is empty when the key was absent or null in the JSON.
        return Optional.ofNullable(authenticatorAttachment);
    }

    /**
     * Whether a resident key is required
     */
    public Optional<Boolean> requireResidentKey() {
        return Optional.ofNullable(requireResidentKey);
    }

    /**
     * Resident key modality
     */
    public Optional<String> residentKey() {
        return Optional.ofNullable(residentKey);
    }

    /**
     * User verification requirement
     */
    public Optional<String> userVerification() {
        return Optional.ofNullable(userVerification);
    }

    /**
     * Each call returns a fresh Builder with all fields null, so calling build at once gives the
     * same state as the no-argument constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Authenticator attachment modality
     */
    public AuthenticatorSelection withAuthenticatorAttachment(@Nullable String authenticatorAttachment) {
        // Changes this object instead of returning a copy; passing null clears the value, so the
        // key is dropped on serialization.
        this.authenticatorAttachment = authenticatorAttachment;
        return this;
    }

    /**
     * Whether a resident key is required
     */
    public AuthenticatorSelection withRequireResidentKey(@Nullable Boolean requireResidentKey) {
        this.requireResidentKey = requireResidentKey;
        return this;
    }

    /**
     * Resident key modality
     */
    public AuthenticatorSelection withResidentKey(@Nullable String residentKey) {
        this.residentKey = residentKey;
        return this;
    }

    /**
     * User verification requirement
     */
    public AuthenticatorSelection withUserVerification(@Nullable String userVerification) {
        this.userVerification = userVerification;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even when all four values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticatorSelection other = (AuthenticatorSelection) o;
        // Compares the four fields in declaration order and stops at the first mismatch; two
        // instances with every field null are equal.
        return Utils.enhancedDeepEquals(this.authenticatorAttachment, other.authenticatorAttachment) &&
                Utils.enhancedDeepEquals(this.requireResidentKey, other.requireResidentKey) &&
                Utils.enhancedDeepEquals(this.residentKey, other.residentKey) &&
                Utils.enhancedDeepEquals(this.userVerification, other.userVerification);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes.
        // Changing a field through a with method changes the hash, so a mutated instance used as a
        // map key or kept in a hash set may no longer be found.
        return Utils.enhancedHash(
                authenticatorAttachment, requireResidentKey, residentKey, userVerification);
    }

    @Override
    public String toString() {
        // Labels each field by its Java name, not by its JSON key.
        return Utils.toString(AuthenticatorSelection.class,
                "authenticatorAttachment", authenticatorAttachment,
                "requireResidentKey", requireResidentKey,
                "residentKey", residentKey,
                "userVerification", userVerification);
    }

    /**
     * Builder for AuthenticatorSelection
     */
    public final static class Builder {

        /**
         * Builder fields start null and are never checked, since every criterion may be absent.
         */
        private String authenticatorAttachment;

        private Boolean requireResidentKey;

        private String residentKey;

        private String userVerification;

        private Builder() {
          // Force use of static builder() method
        }

        /**
         * Authenticator attachment modality
         */
        public Builder authenticatorAttachment(@Nullable String authenticatorAttachment) {
            this.authenticatorAttachment = authenticatorAttachment;
            return this;
        }

        /**
         * Whether a resident key is required
         */
        public Builder requireResidentKey(@Nullable Boolean requireResidentKey) {
            this.requireResidentKey = requireResidentKey;
            return this;
        }

        /**
         * Resident key modality
         */
        public Builder residentKey(@Nullable String residentKey) {
            this.residentKey = residentKey;
            return this;
        }

        /**
         * User verification requirement
         */
        public Builder userVerification(@Nullable String userVerification) {
            this.userVerification = userVerification;
            return this;
        }

        /**
         * Build a new AuthenticatorSelection instance
         *
         * @return a new AuthenticatorSelection instance
         */
        public AuthenticatorSelection build() {
            // Passes values in constructor parameter order; reordering the constructor's three
            // String parameters would swap values here without any compile error.
            return new AuthenticatorSelection(
                    authenticatorAttachment,
                    requireResidentKey,
                    residentKey,
                    userVerification);
        }
    }
}
