/*
 * Carries a passkey assertion returned by the client, plus an optional relying party, as an
 * immutable JSON request body. Instances come from Jackson through the annotated constructor, from
 * the one-argument shortcut, or from the Builder. Each route ends in the same two-argument
 * constructor, so authenticatorResponse meets its non-null check every time. Equality, hashing and
 * toString all go through Utils over the same two fields.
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
 * The body of a request to authenticate with a passkey.
 */
public class AuthPasskeyAuthenticationRequestBody {

    /**
     * The relying party the passkey is for
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("relying_party")
    private String relyingParty;

    /**
     * A passkey authenticator authentication credential returned by the client
     */
    @JsonProperty("authenticator_response")
    private PasskeyAuthenticatorAuthenticationCredential authenticatorResponse;

    /**
     * Jackson uses this constructor when deserializing. relyingParty may be null and stays null,
     * while authenticatorResponse goes through Utils.checkNotNull.
     */
    @JsonCreator
    public AuthPasskeyAuthenticationRequestBody(
            @JsonProperty("relying_party") @Nullable String relyingParty,
            @JsonProperty("authenticator_response") @Nonnull PasskeyAuthenticatorAuthenticationCredential authenticatorResponse) {
        this.relyingParty = relyingParty;
        this.authenticatorResponse = Utils.checkNotNull(authenticatorResponse, "authenticatorResponse");
    }

    /**
     * Shortcut for the case with no relying party; relyingParty is left null.
     */
    public AuthPasskeyAuthenticationRequestBody(@Nonnull PasskeyAuthenticatorAuthenticationCredential authenticatorResponse) {
        this(null, authenticatorResponse);
    }

    /**
     * Wraps the nullable field so callers get an Optional instead of null. A missing relying_party
     * yields Optional.empty().
     */
    public Optional<String> relyingParty() {
        return Optional.ofNullable(relyingParty);
    }

    public PasskeyAuthenticatorAuthenticationCredential authenticatorResponse() {
        return authenticatorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The exact runtime class must match, so an instance of a subclass never equals an instance of
     * this class, even with the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyAuthenticationRequestBody other = (AuthPasskeyAuthenticationRequestBody) o;
        return Utils.enhancedDeepEquals(this.relyingParty, other.relyingParty)
                && Utils.enhancedDeepEquals(this.authenticatorResponse, other.authenticatorResponse);
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal bodies hashing alike.
     * Change both methods together.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(relyingParty, authenticatorResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyAuthenticationRequestBody.class,
                "relyingParty", relyingParty,
                "authenticatorResponse", authenticatorResponse);
    }

    /**
     * Mutable and unchecked until build(). Fields start null, and build() routes them through the
     * main constructor, so an unset authenticatorResponse still meets the constructor's
     * checkNotNull.
     */
    public static final class Builder {
        private String relyingParty;
        private PasskeyAuthenticatorAuthenticationCredential authenticatorResponse;

        private Builder() {}

        public Builder relyingParty(@Nullable String relyingParty) {
            this.relyingParty = relyingParty;
            return this;
        }

        public Builder authenticatorResponse(@Nonnull PasskeyAuthenticatorAuthenticationCredential authenticatorResponse) {
            this.authenticatorResponse = Utils.checkNotNull(authenticatorResponse, "authenticatorResponse");
            return this;
        }

        public AuthPasskeyAuthenticationRequestBody build() {
            return new AuthPasskeyAuthenticationRequestBody(relyingParty, authenticatorResponse);
        }
    }
}
