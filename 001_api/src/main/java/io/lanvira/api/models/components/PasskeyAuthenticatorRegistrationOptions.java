/*
 * Maps a JSON object of passkey registration options to Java and back, with four required members
 * (rp, user, challenge, pub_key_cred_params) and five optional ones. Jackson builds instances
 * through the @JsonCreator constructor, which rejects nulls in the required members, and it
 * serializes the annotated fields, leaving out optional ones that are null. Code can also create
 * instances through the nested Builder, whose build() calls that same constructor, or through the
 * four-argument constructor. The with* methods then change the same object in place. Accessors
 * return required members directly and optional ones wrapped in Optional.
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

public class PasskeyAuthenticatorRegistrationOptions {
    @JsonProperty("rp")
    private Rp rp;
    @JsonProperty("user")
    private PasskeyAuthenticatorRegistrationOptionsUser user;
    @JsonProperty("challenge")
    private String challenge;
    @JsonProperty("pub_key_cred_params")
    private List<PubKeyCredParam> pubKeyCredParams;
    /**
     * NON_ABSENT makes Jackson omit this property from the output when the field is null, so an
     * unset timeout never appears as "timeout": null. The same rule holds for the four optional
     * fields below.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("timeout")
    private Double timeout;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("exclude_credentials")
    private List<ExcludeCredential> excludeCredentials;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authenticator_selection")
    private AuthenticatorSelection authenticatorSelection;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("attestation")
    private String attestation;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("extensions")
    private PasskeyAuthenticatorRegistrationOptionsExtensions extensions;
    /**
     * Single entry point for both Jackson and Builder.build(). A missing or null required property
     * reaches this constructor as null and fails with an IllegalArgumentException naming that
     * field, so deserializing such JSON fails. Optional arguments are stored as given, null
     * included.
     */
    @JsonCreator
    public PasskeyAuthenticatorRegistrationOptions(
            @JsonProperty("rp") @Nonnull Rp rp,
            @JsonProperty("user") @Nonnull PasskeyAuthenticatorRegistrationOptionsUser user,
            @JsonProperty("challenge") @Nonnull String challenge,
            @JsonProperty("pub_key_cred_params") @Nonnull List<PubKeyCredParam> pubKeyCredParams,
            @JsonProperty("timeout") @Nullable Double timeout,
            @JsonProperty("exclude_credentials") @Nullable List<ExcludeCredential> excludeCredentials,
            @JsonProperty("authenticator_selection") @Nullable AuthenticatorSelection authenticatorSelection,
            @JsonProperty("attestation") @Nullable String attestation,
            @JsonProperty("extensions") @Nullable PasskeyAuthenticatorRegistrationOptionsExtensions extensions) {
        // Required checks run in declaration order, so when both rp and challenge are null the
        // message names rp.
        this.rp = Optional.ofNullable(rp)
                .orElseThrow(() -> new IllegalArgumentException("rp cannot be null"));
        this.user = Optional.ofNullable(user)
                .orElseThrow(() -> new IllegalArgumentException("user cannot be null"));
        this.challenge = Optional.ofNullable(challenge)
                .orElseThrow(() -> new IllegalArgumentException("challenge cannot be null"));
        // The list reference is kept, not copied, so later changes to the caller's list, including
        // emptying it, show through in this object. An empty list passes the null check.
        this.pubKeyCredParams = Optional.ofNullable(pubKeyCredParams)
                .orElseThrow(() -> new IllegalArgumentException("pubKeyCredParams cannot be null"));
        this.timeout = timeout;
        this.excludeCredentials = excludeCredentials;
        this.authenticatorSelection = authenticatorSelection;
        this.attestation = attestation;
        this.extensions = extensions;
    }
    
    /**
     * Convenience form for the required members only. All five optional fields start null and stay
     * out of serialized JSON until set.
     */
    public PasskeyAuthenticatorRegistrationOptions(
            @Nonnull Rp rp,
            @Nonnull PasskeyAuthenticatorRegistrationOptionsUser user,
            @Nonnull String challenge,
            @Nonnull List<PubKeyCredParam> pubKeyCredParams) {
        this(rp, user, challenge, pubKeyCredParams, null, null, null, null,
                null);
    }

    public Rp rp() {
        return rp;
    }
    public PasskeyAuthenticatorRegistrationOptionsUser user() {
        return user;
    }
    public String challenge() {
        return challenge;
    }
    public List<PubKeyCredParam> pubKeyCredParams() {
        return pubKeyCredParams;
    }
    /**
     * Optional accessors wrap the nullable field on each call, so absence reads as
     * Optional.empty() rather than null.
     */
    public Optional<Double> timeout() {
        return Optional.ofNullable(timeout);
    }
    public Optional<List<ExcludeCredential>> excludeCredentials() {
        return Optional.ofNullable(excludeCredentials);
    }
    public Optional<AuthenticatorSelection> authenticatorSelection() {
        return Optional.ofNullable(authenticatorSelection);
    }
    public Optional<String> attestation() {
        return Optional.ofNullable(attestation);
    }
    public Optional<PasskeyAuthenticatorRegistrationOptionsExtensions> extensions() {
        return Optional.ofNullable(extensions);
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike the builder, the with* setters mutate and return this same instance, so the change is
     * seen by every holder of a shared instance. The required-field setters check for null through
     * Utils.checkNotNull before assigning.
     */
    public PasskeyAuthenticatorRegistrationOptions withRp(@Nonnull Rp rp) {
        Utils.checkNotNull(rp, "rp");
        this.rp = rp;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withUser(@Nonnull PasskeyAuthenticatorRegistrationOptionsUser user) {
        Utils.checkNotNull(user, "user");
        this.user = user;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withChallenge(@Nonnull String challenge) {
        Utils.checkNotNull(challenge, "challenge");
        this.challenge = challenge;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withPubKeyCredParams(@Nonnull List<PubKeyCredParam> pubKeyCredParams) {
        Utils.checkNotNull(pubKeyCredParams, "pubKeyCredParams");
        this.pubKeyCredParams = pubKeyCredParams;
        return this;
    }
    /**
     * Passing null clears the optional value, which then drops out of serialized JSON.
     */
    public PasskeyAuthenticatorRegistrationOptions withTimeout(@Nullable Double timeout) {
        this.timeout = timeout;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withExcludeCredentials(@Nullable List<ExcludeCredential> excludeCredentials) {
        this.excludeCredentials = excludeCredentials;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withAuthenticatorSelection(@Nullable AuthenticatorSelection authenticatorSelection) {
        this.authenticatorSelection = authenticatorSelection;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withAttestation(@Nullable String attestation) {
        this.attestation = attestation;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptions withExtensions(@Nullable PasskeyAuthenticatorRegistrationOptionsExtensions extensions) {
        this.extensions = extensions;
        return this;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses a getClass() comparison rather than instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationOptions o = (PasskeyAuthenticatorRegistrationOptions) other;
        // Compares all nine fields, absent optional fields included. Two objects with the same
        // required members therefore differ if one has a timeout and the other does not.
        return 
            Utils.enhancedDeepEquals(this.rp, o.rp) &&
            Utils.enhancedDeepEquals(this.user, o.user) &&
            Utils.enhancedDeepEquals(this.challenge, o.challenge) &&
            Utils.enhancedDeepEquals(this.pubKeyCredParams, o.pubKeyCredParams) &&
            Utils.enhancedDeepEquals(this.timeout, o.timeout) &&
            Utils.enhancedDeepEquals(this.excludeCredentials, o.excludeCredentials) &&
            Utils.enhancedDeepEquals(this.authenticatorSelection, o.authenticatorSelection) &&
            Utils.enhancedDeepEquals(this.attestation, o.attestation) &&
            Utils.enhancedDeepEquals(this.extensions, o.extensions);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, which keeps the two consistent.
        // Because the with* methods mutate these fields, changing an instance that is used as a
        // hash key changes its hash.
        return Utils.enhancedHash(
            rp, user, challenge, pubKeyCredParams, timeout, excludeCredentials,
            authenticatorSelection, attestation, extensions);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationOptions.class,
                "rp", rp,
                "user", user,
                "challenge", challenge,
                "pubKeyCredParams", pubKeyCredParams,
                "timeout", timeout,
                "excludeCredentials", excludeCredentials,
                "authenticatorSelection", authenticatorSelection,
                "attestation", attestation,
                "extensions", extensions);
    }
    
    /**
     * Collects values in mutable fields and creates the object only in build(). Required setters
     * refuse null at call time, but a required setter that is never called leaves its field null
     * until build().
     */
    public static final class Builder {
        private Rp rp;
        private PasskeyAuthenticatorRegistrationOptionsUser user;
        private String challenge;
        private List<PubKeyCredParam> pubKeyCredParams;
        private Double timeout;
        private List<ExcludeCredential> excludeCredentials;
        private AuthenticatorSelection authenticatorSelection;
        private String attestation;
        private PasskeyAuthenticatorRegistrationOptionsExtensions extensions;
        private Builder() {
          // force use of static builder() method
        }
        public Builder rp(@Nonnull Rp rp) {
            this.rp = Utils.checkNotNull(rp, "rp");
            return this;
        }
        public Builder user(@Nonnull PasskeyAuthenticatorRegistrationOptionsUser user) {
            this.user = Utils.checkNotNull(user, "user");
            return this;
        }
        public Builder challenge(@Nonnull String challenge) {
            this.challenge = Utils.checkNotNull(challenge, "challenge");
            return this;
        }
        public Builder pubKeyCredParams(@Nonnull List<PubKeyCredParam> pubKeyCredParams) {
            this.pubKeyCredParams = Utils.checkNotNull(pubKeyCredParams, "pubKeyCredParams");
            return this;
        }
        public Builder timeout(@Nullable Double timeout) {
            this.timeout = timeout;
            return this;
        }
        public Builder excludeCredentials(@Nullable List<ExcludeCredential> excludeCredentials) {
            this.excludeCredentials = excludeCredentials;
            return this;
        }
        public Builder authenticatorSelection(@Nullable AuthenticatorSelection authenticatorSelection) {
            this.authenticatorSelection = authenticatorSelection;
            return this;
        }
        public Builder attestation(@Nullable String attestation) {
            this.attestation = attestation;
            return this;
        }
        public Builder extensions(@Nullable PasskeyAuthenticatorRegistrationOptionsExtensions extensions) {
            this.extensions = extensions;
            return this;
        }
        public PasskeyAuthenticatorRegistrationOptions build() {
            return new PasskeyAuthenticatorRegistrationOptions(
                rp, user, challenge, pubKeyCredParams, timeout,
                excludeCredentials, authenticatorSelection, attestation,
                extensions);
        }
    }
}
