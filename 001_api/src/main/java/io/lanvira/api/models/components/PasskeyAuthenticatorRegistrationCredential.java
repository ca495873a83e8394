/*
 * Holds the data of one passkey registration credential as Jackson reads and writes it under
 * snake_case keys, joining a response object, client extension results and a type. Instances come
 * from one of three routes: Jackson through the annotated six-argument constructor, code through
 * the five-argument constructor, or code through the Builder. All three routes end in that
 * constructor's null checks on the five required fields. The withX methods change the instance in
 * place and return it, so a chain of edits works on one shared object seen by every holder of the
 * reference. equals, hashCode and toString hand all six fields to Utils.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Mutable holder: every field except authenticatorAttachment must be non-null. The constructor
 * enforces this itself, while the withX methods and Builder setters pass values to
 * Utils.checkNotNull first.
 */
public class PasskeyAuthenticatorRegistrationCredential {

    @JsonProperty("id")
    private String id;

    @JsonProperty("raw_id")
    private String rawId;

    @JsonProperty("response")
    private PasskeyAuthenticatorRegistrationCredentialResponse response;

    /**
     * Left out of serialized JSON when null. It is the only field the constructor accepts as null
     * and the only one whose getter returns an Optional.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    /**
     * Authenticator attachment
     */
    @JsonProperty("authenticator_attachment")
    private String authenticatorAttachment;

    @JsonProperty("client_extension_results")
    private PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults;

    @JsonProperty("type")
    private PasskeyAuthenticatorRegistrationCredentialType type;

    /**
     * Jackson calls this with the JSON values by key. Each required argument goes through
     * Optional.ofNullable(...).orElseThrow, so a null id, rawId, response, clientExtensionResults
     * or type stops construction with an IllegalArgumentException naming that field. The checks
     * run in that order, so with both rawId and type null, only rawId is reported.
     */
    @JsonCreator
    public PasskeyAuthenticatorRegistrationCredential(
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("raw_id") @Nonnull String rawId,
            @JsonProperty("response") @Nonnull PasskeyAuthenticatorRegistrationCredentialResponse response,
            @JsonProperty("authenticator_attachment") @Nullable String authenticatorAttachment,
            @JsonProperty("client_extension_results") @Nonnull PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults,
            @JsonProperty("type") @Nonnull PasskeyAuthenticatorRegistrationCredentialType type) {
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.rawId = Optional.ofNullable(rawId)
                .orElseThrow(() -> new IllegalArgumentException("rawId cannot be null"));
        this.response = Optional.ofNullable(response)
                .orElseThrow(() -> new IllegalArgumentException("response cannot be null"));
        // Stored without a check, because a missing attachment is allowed.
        this.authenticatorAttachment = authenticatorAttachment;
        this.clientExtensionResults = Optional.ofNullable(clientExtensionResults)
                .orElseThrow(() -> new IllegalArgumentException("clientExtensionResults cannot be null"));
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
    }

    /**
     * Overload that leaves authenticatorAttachment null and reuses all the checks of the full
     * constructor.
     */
    public PasskeyAuthenticatorRegistrationCredential(@Nonnull String id, @Nonnull String rawId,
            @Nonnull PasskeyAuthenticatorRegistrationCredentialResponse response,
            @Nonnull PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults,
            @Nonnull PasskeyAuthenticatorRegistrationCredentialType type) {
        this(id, rawId, response, null, clientExtensionResults, type);
    }

    public String id() {
        return id;
    }

    public String rawId() {
        return rawId;
    }

    public PasskeyAuthenticatorRegistrationCredentialResponse response() {
        return response;
    }

    /**
     * Authenticator attachment
     */
    public Optional<String> authenticatorAttachment() {
        // Wraps the nullable field on each call, so callers get Optional.empty() rather than null.
        return Optional.ofNullable(authenticatorAttachment);
    }

    public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults() {
        return clientExtensionResults;
    }

    public PasskeyAuthenticatorRegistrationCredentialType type() {
        return type;
    }

    /**
     * Starts an empty Builder; no required value is checked for presence until build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance rather than returning a copy. If the object already serves as a key in
     * a hash-based map or set, its hashCode changes after this call.
     */
    public PasskeyAuthenticatorRegistrationCredential withId(@Nonnull String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredential withRawId(@Nonnull String rawId) {
        Utils.checkNotNull(rawId, "rawId");
        this.rawId = rawId;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredential withResponse(
            @Nonnull PasskeyAuthenticatorRegistrationCredentialResponse response) {
        Utils.checkNotNull(response, "response");
        this.response = response;
        return this;
    }

    /**
     * Authenticator attachment
     */
    public PasskeyAuthenticatorRegistrationCredential withAuthenticatorAttachment(
            @Nullable String authenticatorAttachment) {
        // Accepts null, which clears the attachment so it is dropped from serialized JSON.
        this.authenticatorAttachment = authenticatorAttachment;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredential withClientExtensionResults(
            @Nonnull PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults) {
        Utils.checkNotNull(clientExtensionResults, "clientExtensionResults");
        this.clientExtensionResults = clientExtensionResults;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredential withType(
            @Nonnull PasskeyAuthenticatorRegistrationCredentialType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even with the same field values.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationCredential other_ = (PasskeyAuthenticatorRegistrationCredential) other;
        // Compares all six fields in declaration order, stopping at the first mismatch. hashCode
        // below covers the same six fields, so both must be kept in step when a field is added.
        return Utils.enhancedDeepEquals(this.id, other_.id) && Utils.enhancedDeepEquals(this.rawId, other_.rawId)
                && Utils.enhancedDeepEquals(this.response, other_.response)
                && Utils.enhancedDeepEquals(this.authenticatorAttachment, other_.authenticatorAttachment)
                && Utils.enhancedDeepEquals(this.clientExtensionResults, other_.clientExtensionResults)
                && Utils.enhancedDeepEquals(this.type, other_.type);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                id, rawId, response, authenticatorAttachment, clientExtensionResults, type);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationCredential.class,
                "id", id,
                "rawId", rawId,
                "response", response,
                "authenticatorAttachment", authenticatorAttachment,
                "clientExtensionResults", clientExtensionResults,
                "type", type);
    }

    /**
     * Collects values one at a time. A required setter that is never called leaves its field null,
     * and build() passes that null to the full constructor, which then throws
     * IllegalArgumentException.
     */
    public final static class Builder {

        private String id;

        private String rawId;

        private PasskeyAuthenticatorRegistrationCredentialResponse response;

        private String authenticatorAttachment;

        private PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults;

        private PasskeyAuthenticatorRegistrationCredentialType type;

        private Builder() {
            // force use of static builder() method
        }

        public Builder id(@Nonnull String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }

        public Builder rawId(@Nonnull String rawId) {
            Utils.checkNotNull(rawId, "rawId");
            this.rawId = rawId;
            return this;
        }

        public Builder response(@Nonnull PasskeyAuthenticatorRegistrationCredentialResponse response) {
            Utils.checkNotNull(response, "response");
            this.response = response;
            return this;
        }

        /**
         * Authenticator attachment
         */
        public Builder authenticatorAttachment(@Nullable String authenticatorAttachment) {
            this.authenticatorAttachment = authenticatorAttachment;
            return this;
        }

        public Builder clientExtensionResults(
                @Nonnull PasskeyAuthenticatorRegistrationCredentialClientExtensionResults clientExtensionResults) {
            Utils.checkNotNull(clientExtensionResults, "clientExtensionResults");
            this.clientExtensionResults = clientExtensionResults;
            return this;
        }

        public Builder type(@Nonnull PasskeyAuthenticatorRegistrationCredentialType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        /**
         * For example, builder().id(a).rawId(b).build() fails with "response cannot be null", the
         * first unset required field in constructor order. If every required setter was called, an
         * unset authenticatorAttachment simply stays null.
         */
        public PasskeyAuthenticatorRegistrationCredential build() {
            return new PasskeyAuthenticatorRegistrationCredential(
                    id, rawId, response, authenticatorAttachment, clientExtensionResults, type);
        }
    }
}
