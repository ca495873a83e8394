package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * AuthPasskeyRegistrationRequestBody - The body of a request to authenticate with passkey registration.
 */
public class AuthPasskeyRegistrationRequestBody {
    /**
     * The relying party to create the credential for
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("relying_party")
    private String relyingParty;

    /**
     * A passkey authenticator registration credential returned by the client
     */
    @JsonProperty("authenticator_response")
    private PasskeyAuthenticatorRegistrationCredential authenticatorResponse;

    /**
     * Jackson builds instances through this constructor, so a JSON body without
     * "authenticator_response" fails here with IllegalArgumentException rather than yielding a
     * half-filled object.
     */
    @JsonCreator
    public AuthPasskeyRegistrationRequestBody(
            @JsonProperty("relying_party") @Nullable String relyingParty,
            @JsonProperty("authenticator_response") @Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse) {
        this.relyingParty = relyingParty;
        // Null is rejected at construction, which keeps authenticatorResponse() from ever
        // returning null for an instance built this way.
        this.authenticatorResponse = Optional.ofNullable(authenticatorResponse)
                .orElseThrow(() -> new IllegalArgumentException("authenticatorResponse cannot be null"));
    }

    /**
     * Convenience form for the common case where no relying party is named; the field stays null
     * and is left out of the JSON.
     */
    public AuthPasskeyRegistrationRequestBody(
            @Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse) {
        this(null, authenticatorResponse);
    }

    /**
     * The relying party to create the credential for
     */
    public Optional<String> relyingParty() {
        // A null relying party is reported as an empty Optional rather than as null.
        return Optional.ofNullable(relyingParty);
    }

    /**
     * A passkey authenticator registration credential returned by the client
     */
    public PasskeyAuthenticatorRegistrationCredential authenticatorResponse() {
        return authenticatorResponse;
    }

    /**
     * Create a new builder for AuthPasskeyRegistrationRequestBody
     *
     * @return a new builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The relying party to create the credential for
     */
    public AuthPasskeyRegistrationRequestBody withRelyingParty(@Nullable String relyingParty) {
        // This mutates and returns the same instance instead of a copy, so any other holder of the
        // reference sees the change.
        this.relyingParty = relyingParty;
        return this;
    }

    /**
     * A passkey authenticator registration credential returned by the client
     */
    public AuthPasskeyRegistrationRequestBody withAuthenticatorResponse(
            @Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse) {
        // Same null rule as the constructor, enforced through Utils.checkNotNull.
        this.authenticatorResponse = Utils.checkNotNull(authenticatorResponse, "authenticatorResponse");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared instead of instanceof, so a subclass instance never equals a base
        // instance even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyRegistrationRequestBody other = (AuthPasskeyRegistrationRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.relyingParty, other.relyingParty) &&
            Utils.enhancedDeepEquals(this.authenticatorResponse, other.authenticatorResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal bodies always give equal
        // hashes.
        return Utils.enhancedHash(
            relyingParty, authenticatorResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyRegistrationRequestBody.class,
                "relyingParty", relyingParty,
                "authenticatorResponse", authenticatorResponse);
    }

    /**
     * Builder for AuthPasskeyRegistrationRequestBody
     */
    public final static class Builder {

        private String relyingParty;

        private PasskeyAuthenticatorRegistrationCredential authenticatorResponse;

        private Builder() {
          // Force use of static builder() method
        }

        /**
         * The relying party to create the credential for
         */
        public Builder relyingParty(@Nullable String relyingParty) {
            this.relyingParty = relyingParty;
            return this;
        }

        /**
         * A passkey authenticator registration credential returned by the client
         */
        public Builder authenticatorResponse(
                @Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse) {
            // The builder checks nulls when each value is set, but an unset authenticatorResponse
            // only fails later, inside build().
            this.authenticatorResponse = Utils.checkNotNull(authenticatorResponse, "authenticatorResponse");
            return this;
        }

        /**
         * Build a new AuthPasskeyRegistrationRequestBody instance
         *
         * @return a new AuthPasskeyRegistrationRequestBody instance
         */
        public AuthPasskeyRegistrationRequestBody build() {
            // Delegates to the validating constructor, so build() throws IllegalArgumentException
            // if authenticatorResponse was never set.
            return new AuthPasskeyRegistrationRequestBody(
                relyingParty,
                authenticatorResponse);
        }
    }
}
