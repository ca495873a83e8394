/*
 * Carries the authenticator response part of a passkey registration credential: two required
 * strings and four optional values, mapped to snake_case JSON keys. The Jackson constructor
 * rejects a null clientDataJson or attestationObject. The optional fields are stored as given and
 * dropped from JSON output when null. Code can also use the two-argument constructor or the
 * Builder, both ending in that constructor, and the withX methods edit the instance in place.
 * equals, hashCode and toString pass all six fields to Utils.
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

public class PasskeyAuthenticatorRegistrationCredentialResponse {

    @JsonProperty("client_data_json")
    private String clientDataJson;

    @JsonProperty("attestation_object")
    private String attestationObject;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authenticator_data")
    private String authenticatorData;

    /**
     * The element type is Object, so no particular element type is enforced on what Jackson reads
     * into this list.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("transports")
    private List<Object> transports;

    /**
     * Held as a Double, so a JSON integer such as 3 is stored as 3.0 and shows that way in
     * toString.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key_algorithm")
    private Double publicKeyAlgorithm;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * Jackson entry point. It checks clientDataJson before attestationObject, so a call with both
     * null reports only clientDataJson.
     */
    @JsonCreator
    public PasskeyAuthenticatorRegistrationCredentialResponse(
            @JsonProperty("client_data_json") @Nonnull String clientDataJson,
            @JsonProperty("attestation_object") @Nonnull String attestationObject,
            @JsonProperty("authenticator_data") @Nullable String authenticatorData,
            @JsonProperty("transports") @Nullable List<Object> transports,
            @JsonProperty("public_key_algorithm") @Nullable Double publicKeyAlgorithm,
            @JsonProperty("public_key") @Nullable String publicKey) {
        this.clientDataJson = Optional.ofNullable(clientDataJson)
                .orElseThrow(() -> new IllegalArgumentException("clientDataJson cannot be null"));
        this.attestationObject = Optional.ofNullable(attestationObject)
                .orElseThrow(() -> new IllegalArgumentException("attestationObject cannot be null"));
        this.authenticatorData = authenticatorData;
        // Stores the caller's list itself, not a copy, so later edits to that list show up in this
        // object, its equals and its hashCode.
        this.transports = transports;
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.publicKey = publicKey;
    }

    /**
     * Shortcut for the two required values; the four optional fields start null.
     */
    public PasskeyAuthenticatorRegistrationCredentialResponse(@Nonnull String clientDataJson,
            @Nonnull String attestationObject) {
        this(clientDataJson, attestationObject, null, null, null, null);
    }

    public String clientDataJson() {
        return clientDataJson;
    }

    public String attestationObject() {
        return attestationObject;
    }

    public Optional<String> authenticatorData() {
        return Optional.ofNullable(authenticatorData);
    }

    public Optional<List<Object>> transports() {
        // Returns the stored list inside the Optional, so a caller can change this object's
        // transports through it.
        return Optional.ofNullable(transports);
    }

    public Optional<Double> publicKeyAlgorithm() {
        return Optional.ofNullable(publicKeyAlgorithm);
    }

    public Optional<String> publicKey() {
        return Optional.ofNullable(publicKey);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Edits this instance and returns it. The value goes through Utils.checkNotNull first, rather
     * than the constructor's Optional-based check.
     */
    public PasskeyAuthenticatorRegistrationCredentialResponse withClientDataJson(@Nonnull String clientDataJson) {
        Utils.checkNotNull(clientDataJson, "clientDataJson");
        this.clientDataJson = clientDataJson;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredentialResponse withAttestationObject(
            @Nonnull String attestationObject) {
        Utils.checkNotNull(attestationObject, "attestationObject");
        this.attestationObject = attestationObject;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredentialResponse withAuthenticatorData(
            @Nullable String authenticatorData) {
        this.authenticatorData = authenticatorData;
        return this;
    }

    /**
     * Keeps a reference to the given list, as the constructor does. Passing null removes
     * transports from serialized output.
     */
    public PasskeyAuthenticatorRegistrationCredentialResponse withTransports(@Nullable List<Object> transports) {
        this.transports = transports;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredentialResponse withPublicKeyAlgorithm(
            @Nullable Double publicKeyAlgorithm) {
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredentialResponse withPublicKey(@Nullable String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationCredentialResponse other_ = (PasskeyAuthenticatorRegistrationCredentialResponse) other;
        // Compares all six fields in declaration order, including the transports list and the
        // Double algorithm value.
        return Utils.enhancedDeepEquals(this.clientDataJson, other_.clientDataJson)
                && Utils.enhancedDeepEquals(this.attestationObject, other_.attestationObject)
                && Utils.enhancedDeepEquals(this.authenticatorData, other_.authenticatorData)
                && Utils.enhancedDeepEquals(this.transports, other_.transports)
                && Utils.enhancedDeepEquals(this.publicKeyAlgorithm, other_.publicKeyAlgorithm)
                && Utils.enhancedDeepEquals(this.publicKey, other_.publicKey);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                clientDataJson, attestationObject, authenticatorData, transports, publicKeyAlgorithm, publicKey);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationCredentialResponse.class,
                "clientDataJson", clientDataJson,
                "attestationObject", attestationObject,
                "authenticatorData", authenticatorData,
                "transports", transports,
                "publicKeyAlgorithm", publicKeyAlgorithm,
                "publicKey", publicKey);
    }

    /**
     * Setters for the two required values pass them to Utils.checkNotNull, and the rest accept
     * null. If clientDataJson or attestationObject is never set, build() hands null to the
     * constructor, which throws IllegalArgumentException.
     */
    public final static class Builder {

        private String clientDataJson;

        private String attestationObject;

        private String authenticatorData;

        private List<Object> transports;

        private Double publicKeyAlgorithm;

        private String publicKey;

        private Builder() {
            // force use of static builder() method
        }

        public Builder clientDataJson(@Nonnull String clientDataJson) {
            Utils.checkNotNull(clientDataJson, "clientDataJson");
            this.clientDataJson = clientDataJson;
            return this;
        }

        public Builder attestationObject(@Nonnull String attestationObject) {
            Utils.checkNotNull(attestationObject, "attestationObject");
            this.attestationObject = attestationObject;
            return this;
        }

        public Builder authenticatorData(@Nullable String authenticatorData) {
            this.authenticatorData = authenticatorData;
            return this;
        }

        public Builder transports(@Nullable List<Object> transports) {
            this.transports = transports;
            return this;
        }

        public Builder publicKeyAlgorithm(@Nullable Double publicKeyAlgorithm) {
            this.publicKeyAlgorithm = publicKeyAlgorithm;
            return this;
        }

        public Builder publicKey(@Nullable String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        /**
         * For example, builder().attestationObject(x).build() fails with "clientDataJson cannot be
         * null". Adding clientDataJson(y) gives an object whose four optional getters all return
         * Optional.empty().
         */
        public PasskeyAuthenticatorRegistrationCredentialResponse build() {
            return new PasskeyAuthenticatorRegistrationCredentialResponse(
                    clientDataJson, attestationObject, authenticatorData, transports, publicKeyAlgorithm, publicKey);
        }
    }
}
