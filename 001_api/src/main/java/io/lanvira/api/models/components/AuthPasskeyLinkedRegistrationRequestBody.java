/*
 * Sends a passkey registration credential from the client, the user to attach it to, and an
 * optional relying party. It is an immutable JSON body: Jackson fills it through the annotated
 * constructor, while code uses the two-argument shortcut or the Builder. Every path ends in the
 * three-argument constructor, where authenticatorResponse and userId pass through
 * Utils.checkNotNull and relyingParty is stored as given. equals, hashCode and toString all cover
 * the same three fields.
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
 * The body of a request to link a newly registered passkey to an existing user.
 */
public class AuthPasskeyLinkedRegistrationRequestBody {

    /**
     * The relying party the passkey is for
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
     * The ID of the user to link the passkey to
     */
    @JsonProperty("user_id")
    private String userId;

    @JsonCreator
    public AuthPasskeyLinkedRegistrationRequestBody(
            @JsonProperty("relying_party") @Nullable String relyingParty,
            @JsonProperty("authenticator_response") @Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse,
            @JsonProperty("user_id") @Nonnull String userId) {
        this.relyingParty = relyingParty;
        this.authenticatorResponse = Utils.checkNotNull(authenticatorResponse, "authenticatorResponse");
        this.userId = Utils.checkNotNull(userId, "userId");
    }

    /**
     * Shortcut without a relying party. Because of NON_ABSENT, the relying_party key is then left
     * out of serialized JSON.
     */
    public AuthPasskeyLinkedRegistrationRequestBody(@Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse, @Nonnull String userId) {
        this(null, authenticatorResponse, userId);
    }

    /**
     * Optional.ofNullable turns a missing relying party into Optional.empty() instead of null.
     */
    public Optional<String> relyingParty() {
        return Optional.ofNullable(relyingParty);
    }

    public PasskeyAuthenticatorRegistrationCredential authenticatorResponse() {
        return authenticatorResponse;
    }

    public String userId() {
        return userId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Compares all three fields with Utils.enhancedDeepEquals and requires the exact same runtime
     * class, so subclasses never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyLinkedRegistrationRequestBody other = (AuthPasskeyLinkedRegistrationRequestBody) o;
        return Utils.enhancedDeepEquals(this.relyingParty, other.relyingParty)
                && Utils.enhancedDeepEquals(this.authenticatorResponse, other.authenticatorResponse)
                && Utils.enhancedDeepEquals(this.userId, other.userId);
    }

    /**
     * Hashes exactly the fields used in equals. Adding a field to one method without the other
     * breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(relyingParty, authenticatorResponse, userId);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyLinkedRegistrationRequestBody.class,
                "relyingParty", relyingParty,
                "authenticatorResponse", authenticatorResponse,
                "userId", userId);
    }

    /**
     * Setters may be called in any order. The two required fields are checked at each setter and
     * again in build(), so skipping a setter still reaches the constructor's check.
     */
    public static final class Builder {
        private String relyingParty;
        private PasskeyAuthenticatorRegistrationCredential authenticatorResponse;
        private String userId;

        private Builder() {}

        public Builder relyingParty(@Nullable String relyingParty) {
            this.relyingParty = relyingParty;
            return this;
        }

        public Builder authenticatorResponse(@Nonnull PasskeyAuthenticatorRegistrationCredential authenticatorResponse) {
            this.authenticatorResponse = Utils.checkNotNull(authenticatorResponse, "authenticatorResponse");
            return this;
        }

        public Builder userId(@Nonnull String userId) {
            this.userId = Utils.checkNotNull(userId, "userId");
            return this;
        }

        public AuthPasskeyLinkedRegistrationRequestBody build() {
            return new AuthPasskeyLinkedRegistrationRequestBody(relyingParty, authenticatorResponse, userId);
        }
    }
}
