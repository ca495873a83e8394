/*
 * Gives the passkey authentication init answer its own type but adds no state. Jackson
 * deserializes it through the annotated constructor, which hands each JSON property straight to
 * the parent.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;

/**
 * The answer to a passkey authentication init: the options to pass to the authenticator.
 */
public class AuthPasskeyAuthenticationInitResponseBody extends PasskeyAuthenticatorAuthenticationOptions {

    @JsonCreator
    public AuthPasskeyAuthenticationInitResponseBody(
            @Nonnull @JsonProperty("challenge") String challenge,
            @Nullable @JsonProperty("timeout") Double timeout,
            @Nullable @JsonProperty("rp_id") String rpId,
            @Nullable @JsonProperty("allow_credentials") List<AllowCredential> allowCredentials,
            @Nullable @JsonProperty("user_verification") String userVerification,
            @Nullable @JsonProperty("extensions") PasskeyAuthenticatorAuthenticationOptionsExtensions extensions) {
        // Arguments go to the parent in the order declared here. Reordering either side silently
        // swaps values of the same type, such as challenge, rpId and userVerification, which are
        // all Strings.
        super(challenge, timeout, rpId, allowCredentials, userVerification, extensions);
    }
}
