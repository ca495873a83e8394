/*
 * Request model for a passkey authentication credential, mapping snake_case JSON keys such as
 * raw_id and client_extension_results onto Java fields. Five fields are required and checked in
 * the JSON creator constructor. authenticatorAttachment is the only optional one: it is exposed as
 * an Optional and left out of JSON output when null. Builder.build() and the five-argument
 * constructor both delegate to the full constructor, so every construction path goes through its
 * null checks. The withX setters change this object in place and return it.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Optional;

/**
 * PasskeyAuthenticatorAuthenticationCredential
 * 
 * <p>Schema for the JSON serialized PublicKeyCredential object produced in `navigator.credentials.get(...)`.
 */

public class PasskeyAuthenticatorAuthenticationCredential {
    
    /**
     * Base64 encoded ID for the passkey being used.
     */
    @JsonProperty("id")
    private String id;
    
    /**
     * Base64 encoded binary ID for the passkey being used.
     */
    @JsonProperty("raw_id")
    private String rawId;
    
    /**
     * Object containing the actual passkey signed response and client data
     */
    @JsonProperty("response")
    private PasskeyAuthenticatorAuthenticationCredentialResponse response;
    
    /**
     * NON_ABSENT makes Jackson omit this key when the field is null, so a credential without an
     * attachment is written with no authenticator_attachment key rather than with a null value.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authenticator_attachment")
    private String authenticatorAttachment;
    
    /**
     * Required: the constructor rejects null, so reading JSON that lacks client_extension_results
     * fails.
     */
    @JsonProperty("client_extension_results")
    private PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults;
    
    /**
     * Required: a null type makes the constructor throw IllegalArgumentException with "type cannot
     * be null".
     */
    @JsonProperty("type")
    private PasskeyAuthenticatorAuthenticationCredentialType type;
    
    /**
     * Checks run in parameter order, so when several required values are null the exception names
     * the first one; null id and null type reports "id cannot be null". authenticatorAttachment is
     * stored as given, null included.
     */
    @JsonCreator
    public PasskeyAuthenticatorAuthenticationCredential(
            @JsonProperty("id") @jakarta.annotation.Nonnull String id, 
            @JsonProperty("raw_id") @jakarta.annotation.Nonnull String rawId, 
            @JsonProperty("response") @jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialResponse response, 
            @JsonProperty("authenticator_attachment") @jakarta.annotation.Nullable String authenticatorAttachment, 
            @JsonProperty("client_extension_results") @jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults, 
            @JsonProperty("type") @jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialType type) {
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.rawId = Optional.ofNullable(rawId)
                .orElseThrow(() -> new IllegalArgumentException("rawId cannot be null"));
        this.response = Optional.ofNullable(response)
                .orElseThrow(() -> new IllegalArgumentException("response cannot be null"));
        this.authenticatorAttachment = authenticatorAttachment;
        this.clientExtensionResults = Optional.ofNullable(clientExtensionResults)
                .orElseThrow(() -> new IllegalArgumentException("clientExtensionResults cannot be null"));
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
    }
    
    /**
     * Convenience overload for the required fields only. It passes null for
     * authenticatorAttachment, which the delegate accepts, so authenticatorAttachment() then
     * returns an empty Optional.
     */
    public PasskeyAuthenticatorAuthenticationCredential(
            @jakarta.annotation.Nonnull String id, 
            @jakarta.annotation.Nonnull String rawId, 
            @jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialResponse response, 
            @jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults, 
            @jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialType type) {
        this(id, rawId, response, null, clientExtensionResults, type);
    }
    
    /**
     * Base64 encoded ID for the passkey being used.
     */
    public String id() {
        return id;
    }
    
    /**
     * Base64 encoded binary ID for the passkey being used.
     */
    public String rawId() {
        return rawId;
    }
    
    /**
     * Object containing the actual passkey signed response and client data
     */
    public PasskeyAuthenticatorAuthenticationCredentialResponse response() {
        return response;
    }
    
    /**
     * Wraps the nullable field on each call, so callers get an empty Optional, never null, when no
     * attachment is set.
     */
    public Optional<String> authenticatorAttachment() {
        return Optional.ofNullable(authenticatorAttachment);
    }
    
    public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults() {
        return clientExtensionResults;
    }
    
    public PasskeyAuthenticatorAuthenticationCredentialType type() {
        return type;
    }
    
    /**
     * Returns a new Builder with every field null; the required fields must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Base64 encoded ID for the passkey being used.
     */
    public PasskeyAuthenticatorAuthenticationCredential withId(@jakarta.annotation.Nonnull String id) {
        // Goes through Utils.checkNotNull before overwriting. Because the object is changed in
        // place, every other reference to it sees the new id.
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }
    
    /**
     * Base64 encoded binary ID for the passkey being used.
     */
    public PasskeyAuthenticatorAuthenticationCredential withRawId(@jakarta.annotation.Nonnull String rawId) {
        Utils.checkNotNull(rawId, "rawId");
        this.rawId = rawId;
        return this;
    }
    
    /**
     * Object containing the actual passkey signed response and client data
     */
    public PasskeyAuthenticatorAuthenticationCredential withResponse(@jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialResponse response) {
        Utils.checkNotNull(response, "response");
        this.response = response;
        return this;
    }
    
    /**
     * Unlike the other setters this one accepts null, which empties authenticatorAttachment() and
     * drops the key from serialized JSON.
     */
    public PasskeyAuthenticatorAuthenticationCredential withAuthenticatorAttachment(@jakarta.annotation.Nullable String authenticatorAttachment) {
        this.authenticatorAttachment = authenticatorAttachment;
        return this;
    }
    
    public PasskeyAuthenticatorAuthenticationCredential withClientExtensionResults(@jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults) {
        Utils.checkNotNull(clientExtensionResults, "clientExtensionResults");
        this.clientExtensionResults = clientExtensionResults;
        return this;
    }
    
    public PasskeyAuthenticatorAuthenticationCredential withType(@jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass keeps subclass instances unequal to this class even when all fields
        // match.
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        PasskeyAuthenticatorAuthenticationCredential other = (PasskeyAuthenticatorAuthenticationCredential) o;
        // Includes the optional authenticatorAttachment, so two credentials that differ only in
        // that value are unequal.
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.rawId, other.rawId) &&
            Utils.enhancedDeepEquals(this.response, other.response) &&
            Utils.enhancedDeepEquals(this.authenticatorAttachment, other.authenticatorAttachment) &&
            Utils.enhancedDeepEquals(this.clientExtensionResults, other.clientExtensionResults) &&
            Utils.enhancedDeepEquals(this.type, other.type);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two methods consistent.
        return Utils.enhancedHash(
            id, rawId, response, authenticatorAttachment,
            clientExtensionResults, type);
    }
    
    @Override
    public String toString() {
        // Labels the fields with their Java names, such as rawId, not with their JSON keys.
        return Utils.toString(PasskeyAuthenticatorAuthenticationCredential.class,
                "id", id,
                "rawId", rawId,
                "response", response,
                "authenticatorAttachment", authenticatorAttachment,
                "clientExtensionResults", clientExtensionResults,
                "type", type);
    }
    
    /**
     * Collects values one setter at a time, with no check of its own beyond the per-setter
     * Utils.checkNotNull calls. Whether the set of values is complete is decided by the
     * constructor.
     */
    public final static class Builder {
        
        private String id;
        
        private String rawId;
        
        private PasskeyAuthenticatorAuthenticationCredentialResponse response;
        
        private String authenticatorAttachment;
        
        private PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults;
        
        private PasskeyAuthenticatorAuthenticationCredentialType type;
        
        /**
         * Private, so builders come only from the static builder() method.
         */
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * Base64 encoded ID for the passkey being used.
         */
        public Builder id(@jakarta.annotation.Nonnull String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }
        
        
        /**
         * Base64 encoded binary ID for the passkey being used.
         */
        public Builder rawId(@jakarta.annotation.Nonnull String rawId) {
            Utils.checkNotNull(rawId, "rawId");
            this.rawId = rawId;
            return this;
        }
        
        
        /**
         * Object containing the actual passkey signed response and client data
         */
        public Builder response(@jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialResponse response) {
            Utils.checkNotNull(response, "response");
            this.response = response;
            return this;
        }
        
        
        /**
         * Optional field: skipping this call leaves it null, and build() passes that null through
         * unchanged.
         */
        public Builder authenticatorAttachment(@jakarta.annotation.Nullable String authenticatorAttachment) {
            this.authenticatorAttachment = authenticatorAttachment;
            return this;
        }
        
        
        public Builder clientExtensionResults(@jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults clientExtensionResults) {
            Utils.checkNotNull(clientExtensionResults, "clientExtensionResults");
            this.clientExtensionResults = clientExtensionResults;
            return this;
        }
        
        
        public Builder type(@jakarta.annotation.Nonnull PasskeyAuthenticatorAuthenticationCredentialType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        
        
        /**
         * Hands all six values to the full constructor. Any required one left unset makes it
         * throw; a builder given only id and rawId fails with "response cannot be null".
         */
        public PasskeyAuthenticatorAuthenticationCredential build() {
            return new PasskeyAuthenticatorAuthenticationCredential(
                id, rawId, response, authenticatorAttachment, clientExtensionResults, type);
        }
    }
}
